// Stand-in for the game's input constants: only the key type and key code that the mod names.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_K = 75;

    public enum Type {
        KEYSYM,
    }
}
