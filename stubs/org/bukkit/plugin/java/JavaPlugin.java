// Stands in for the Spigot API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /**
     * Spigot's logger is named by plugin.yml instead.
     */
    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }
}
