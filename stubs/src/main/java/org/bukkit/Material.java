// Stand-in for the Bukkit API: only the materials used.
package org.bukkit;

public enum Material {
    AIR, STONE, SPONGE, TNT, REDSTONE_BLOCK, BONE, NETHER_STAR,
    DIAMOND, DIAMOND_BLOCK, EMERALD, EMERALD_BLOCK, GOLD_INGOT, GOLD_BLOCK, IRON_INGOT, IRON_BLOCK
}
