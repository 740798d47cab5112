/*
 * Announces any player's death to the whole server and, 100 ticks later, calls the shared
 * WorldResetManager, which kicks everyone, deletes the three world folders and restarts the
 * server.
 */
package com.yourname.onelife;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {

    private final OneLifePlugin plugin;
    private final WorldResetManager resetManager;

    public DeathListener(OneLifePlugin plugin, WorldResetManager resetManager) {
        this.plugin = plugin;
        this.resetManager = resetManager;
    }

    /**
     * HIGHEST priority runs this after lower-priority death handlers; the event is only read,
     * never cancelled or changed.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerDeath(PlayerDeathEvent event) {
        String playerName = event.getEntity().getName();

        // Broadcast death message to all players
        plugin.getServer().broadcastMessage(
            "§c§l☠ " + playerName + " has died. The world will be reset. Goodbye."
        );

        // Wait 5 seconds (100 ticks) then kick everyone and reset the world
        plugin.getServer().getScheduler().runTaskLater(plugin, () -> {
            resetManager.resetWorld();
        }, 100L);
    }
}
