// Stand-in for a game server: it loads one plug-in and lets a player break blocks.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Arguments: the plug-in jar, then the Material of each block a player breaks.
     */
    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
        // Reads plugin.yml with Properties, which takes a "main: value" line as a key and its
        // value, whereas Bukkit reads the file as YAML.
        Properties description = new Properties();
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getProperty("main"))
                .getDeclaredConstructor().newInstance();
        Server server = new Server();
        plugin.setServer(server);
        plugin.onEnable();

        World world = new World();
        Player player = new Player("&6Steve");
        for (int i = 1; i < args.length; i++) {
            Block block = new Block(world, Material.valueOf(args[i]), 10 * i, 64, 0);
            BlockBreakEvent event = new BlockBreakEvent(block, player);
            server.getPluginManager().callEvent(event);
            if (!event.isCancelled()) {
                block.setType(Material.AIR);
            }
            System.out.println(player.getDisplayName() + " broke " + args[i] + " at " + block.getLocation());
            world.getRecord().forEach(entry -> System.out.println("  world: " + entry));
            player.getMessages().forEach(message -> System.out.println("  message: " + message));
            System.out.println("  block is now " + block.getType());
            world.getRecord().clear();
            player.getMessages().clear();
        }
        plugin.onDisable();
    }
}
