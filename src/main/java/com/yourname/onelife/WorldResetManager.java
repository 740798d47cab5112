package com.yourname.onelife;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class WorldResetManager {

    private final OneLifePlugin plugin;

    // Names of the world folders to delete — covers all 3 dimensions
    private static final String[] WORLD_FOLDERS = { "world", "world_nether", "world_the_end" };

    public WorldResetManager(OneLifePlugin plugin) {
        this.plugin = plugin;
    }

    public void resetWorld() {
        // Get reference to the main world before we start
        World mainWorld = Bukkit.getWorlds().get(0);

        // Kick all players with a reset message
        for (Player player : Bukkit.getOnlinePlayers()) {
            // Players are kicked first because Bukkit refuses to unload a world that still has
            // players in it.
            player.kickPlayer("§c§lThe world has been reset. Reconnect to start fresh.");
        }

        // Unload every loaded world
        for (World world : Bukkit.getWorlds()) {
            // Passing false skips saving chunks, since the folders are deleted right after;
            // unloading first keeps the server from holding or rewriting those files.
            Bukkit.unloadWorld(world, false);
        }

        // Delete each world folder from disk
        File serverRoot = plugin.getServer().getWorldContainer();

        // Only these three folders are deleted; missing ones are skipped.
        for (String folderName : WORLD_FOLDERS) {
            File worldFolder = new File(serverRoot, folderName);
            if (worldFolder.exists()) {
                deleteFolder(worldFolder);
                plugin.getLogger().info("Deleted world folder: " + folderName);
            }
        }

        plugin.getLogger().info("World deleted. Restarting server...");

        // Restart the server after deleting everything
        Bukkit.spigot().restart();
    }

    /**
     * Recursively deletes a folder and everything inside it
     */
    private void deleteFolder(File folder) {
        try {
            // Files go in visitFile and each directory in postVisitDirectory, after its contents,
            // because a non-empty directory cannot be deleted.
            Files.walkFileTree(folder.toPath(), new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                    Files.delete(file);
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
                    Files.delete(dir);
                    return FileVisitResult.CONTINUE;
                }
            });
        } catch (IOException e) {
            plugin.getLogger().severe("Failed to delete folder: " + folder.getName() + " — " + e.getMessage());
            // The rethrow leaves resetWorld, so later folders and the restart are skipped.
            throw new RuntimeException(e);
        }
    }
}
