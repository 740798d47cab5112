// Stands in for the Spigot API and server; main is the server's start.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    final List<World> worlds = new ArrayList<>();
    final List<Player> players = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
    private final File worldContainer;

    public Server(File worldContainer) {
        this.worldContainer = worldContainer;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[0]));
        Bukkit.server = server;
        server.worlds.add(new World());
        for (int i = 1; i < args.length; i++) {
            server.players.add(new Player(args[i]));
        }

        // Load the plugin that plugin.yml names
        Properties pluginYml = new Properties();
        pluginYml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();

        // The first player dies; run until the server restarts
        server.getPluginManager().callEvent(new PlayerDeathEvent(server.players.get(0)));
        server.thread.awaitTermination(Long.MAX_VALUE, TimeUnit.DAYS);
        plugin.onDisable();
        server.players.forEach(System.out::println);
    }

    public void broadcastMessage(String message) {
        for (Player player : Bukkit.getOnlinePlayers()) {
            player.sendMessage(message);
        }
    }

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Invokes each matching handler in registration order, ignoring its priority; Spigot orders
     * handlers by EventPriority.
     */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public Server getScheduler() {
        return this;
    }

    public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) {
        // Runs the task on this stub's own thread, not on Spigot's main server thread.
        thread.schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
    }

    public File getWorldContainer() {
        return worldContainer;
    }

    /**
     * Only stops the scheduler thread, which lets main finish; Spigot's restart shuts the server
     * down and may run a configured restart script.
     */
    public void restart() {
        thread.shutdown();
    }
}
