// Stand-in for the game's HUD: prints the action-bar text instead of drawing it.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    // No titles are drawn here.
    public void resetTitleTimes() {
    }

    /**
     * animateColor is ignored here, unlike in the game.
     */
    public void setOverlayMessage(Component message, boolean animateColor) {
        System.out.println("[Action bar] " + message.getString());
    }
}
