/*
 * Shows a short action-bar message after resetting title timings; the false flag turns off colour
 * animation.
 */
package com.gitlab.rentevan.cobblemon_autobattle.client;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Messages {
    public static void minor(Component message) {
        var gui = Minecraft.getInstance().gui;
        gui.resetTitleTimes();
        gui.setOverlayMessage(message, false);
    }
}
