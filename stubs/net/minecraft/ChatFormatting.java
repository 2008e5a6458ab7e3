// Stand-in for the game's text formats; the stand-in client prints plain text and draws none.
package net.minecraft;

public enum ChatFormatting {
    GREEN,
    RED,
    BOLD,
}
