/*
 * Plugin entry point: enabling registers one BlockEvent listener; disabling does nothing extra.
 */
package com.stone;

import org.bukkit.plugin.java.JavaPlugin;

public final class LuckyBlock extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new BlockEvent(), this);
    }

    @Override
    public void onDisable() {
    }
}
