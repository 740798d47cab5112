// Stands in for the Spigot API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static List<World> getWorlds() {
        return new ArrayList<>(server.worlds);
    }

    public static List<Player> getOnlinePlayers() {
        return server.players;
    }

    /**
     * Ignores save; Spigot saves the world when it is true.
     */
    public static boolean unloadWorld(World world, boolean save) {
        return server.worlds.remove(world);
    }

    public static Server spigot() {
        return server;
    }
}
