// Stand-in for Architectury's client tick event, whose listeners the stand-in client calls each tick.
package dev.architectury.event.events.client;

import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;

public interface ClientTickEvent {
    Listeners CLIENT_PRE = new Listeners();

    void tick(Minecraft client);

    class Listeners extends CopyOnWriteArrayList<ClientTickEvent> {
        public void register(ClientTickEvent listener) {
            this.add(listener);
        }
    }
}
