// Stands in for the Spigot API.
package org.bukkit.event;

public enum EventPriority {
    /**
     * Bukkit also has LOWEST through MONITOR.
     */
    HIGHEST
}
