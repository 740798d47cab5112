/*
 * Plugin entry point that, on enable, creates one WorldResetManager and passes that instance to
 * the registered DeathListener, so every death drives resets through a single shared manager.
 */
package com.yourname.onelife;

import org.bukkit.plugin.java.JavaPlugin;

public class OneLifePlugin extends JavaPlugin {

    private WorldResetManager resetManager;

    @Override
    public void onEnable() {
        resetManager = new WorldResetManager(this);
        getServer().getPluginManager().registerEvents(new DeathListener(this, resetManager), this);
        getLogger().info("OneLife plugin enabled. Good luck everyone...");
    }

    @Override
    public void onDisable() {
        getLogger().info("OneLife plugin disabled.");
    }
}
