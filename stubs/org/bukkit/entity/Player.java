// Stands in for the Spigot API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Player {

    private final String name;
    private final List<String> shown = new ArrayList<>();

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        shown.add(message);
    }

    /**
     * Only records the reason; Spigot also disconnects the player.
     */
    public void kickPlayer(String reason) {
        shown.add(reason);
    }

    @Override
    public String toString() {
        return name + " was shown " + shown;
    }
}
