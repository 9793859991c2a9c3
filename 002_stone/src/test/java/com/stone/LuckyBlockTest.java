/*
 * Drives the LuckyBlock plug-in through the stub server and reads each break back as text: the
 * player's messages, then the world's record. Stone must pass untouched. Across 500 sponge breaks,
 * every listed outcome must appear at least once and nothing else may, and each break must cancel
 * the event, leave air and leave no flight.
 */
package com.stone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.Before;
import org.junit.Test;

public class LuckyBlockTest {
    /**
     * Centre of the block at (0, 64, 0), which is its corner plus 0.5 on x and z, in the form
     * Location prints doubles.
     */
    private static final String CENTRE = " at (0.5, 64.0, 0.5)";

    private final Server server = new Server();
    private Player player;
    private BlockBreakEvent event;

    /**
     * JUnit makes a new instance for each test, so each test starts from a fresh server with no
     * handlers left from an earlier one.
     */
    @Before
    public void enable() {
        LuckyBlock plugin = new LuckyBlock();
        plugin.setServer(server);
        plugin.onEnable();
    }

    /** Breaks one block through the plug-in manager; returns the messages, then what the world recorded. */
    private String breakBlock(Material type) {
        // A new world and player on each call, so the text holds only this break's effects.
        World world = new World();
        player = new Player("&6Steve");
        event = new BlockBreakEvent(new Block(world, type, 0, 64, 0), player);
        server.getPluginManager().callEvent(event);
        StringBuilder seen = new StringBuilder();
        player.getMessages().forEach(message -> seen.append(message).append('\n'));
        world.getRecord().forEach(entry -> seen.append(entry).append('\n'));
        return seen.toString();
    }

    @Test
    public void otherBlocksBreakNormally() {
        assertEquals("", breakBlock(Material.STONE));
        assertFalse(event.isCancelled());
        assertEquals(Material.STONE, event.getBlock().getType());
    }

    @Test
    public void spongeGivesEachEffectOfTheSwitch() {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 500; i++) {
            // Stack sizes are drawn from 0 to 20; the bones stay at 30.
            seen.add(breakBlock(Material.SPONGE).replaceAll(" x(1?[0-9]|20) ", " x? "));
            assertTrue(event.isCancelled());
            assertEquals(Material.AIR, event.getBlock().getType());
            // Even the outcome whose messages grant and then end flight must leave both flags off.
            assertFalse(player.getAllowFlight() || player.isFlying());
        }
        Set<String> expected = new HashSet<>();
        expected.add("");
        expected.add("§e[LB] §c小心苦力怕!!!\n" + String.join("", Collections.nCopies(5, "Creeper" + CENTRE + "\n")));
        expected.add("explosion 30.0 with fire" + CENTRE + "\n");
        expected.add("explosion 5.0 with fire" + CENTRE + "\n");
        // Five blocks above the centre: y is 64 + 5.
        expected.add("falling IRON_BLOCK at (0.5, 69.0, 0.5)\nlightning at (0.5, 69.0, 0.5)\n");
        // Eight drops circle the block one step out on x and z in this fixed order, then the star
        // lands at the centre.
        expected.add("§e[LB] §a今天是你的幸運日!\ndrop DIAMOND x? at (1.5, 64.0, 0.5)\n"
                + "drop DIAMOND_BLOCK x? at (1.5, 64.0, 1.5)\ndrop EMERALD x? at (0.5, 64.0, 1.5)\n"
                + "drop EMERALD_BLOCK x? at (-0.5, 64.0, 1.5)\ndrop GOLD_INGOT x? at (-0.5, 64.0, 0.5)\n"
                + "drop GOLD_BLOCK x? at (-0.5, 64.0, -0.5)\ndrop IRON_INGOT x? at (0.5, 64.0, -0.5)\n"
                + "drop IRON_BLOCK x? at (1.5, 64.0, -0.5)\ndrop NETHER_STAR x?" + CENTRE + "\n");
        expected.add("§e[LB] §c小心TNT!!!\n" + tntRain(15));
        // The display name "&6Steve" is expected here with § in place of &.
        expected.add("Pig \"§6Steve §a的豬\" name shown saddled" + CENTRE + "\n");
        expected.add("Creeper" + CENTRE + "\nlightning" + CENTRE + "\n");
        expected.add("§e[LB] §c你獲得了飛行祝福，請逃離爆炸範圍!!\n§e[LB] §c你的飛行祝福已結束\n" + tntRain(20));
        expected.add("Horse \"§6Steve §a的馬\" name shown adult tamed" + CENTRE + "\n");
        expected.add(String.join("", Collections.nCopies(3, "Wolf" + CENTRE + "\n")) + "drop BONE x30" + CENTRE + "\n");
        assertEquals(expected, seen);
    }

    /** The redstone block on the sponge, then TNT 10, 20, ... above it. */
    private static String tntRain(int count) {
        StringBuilder rain = new StringBuilder("falling REDSTONE_BLOCK" + CENTRE + "\n");
        for (int i = 1; i <= count; i++) {
            // 64.0 + 10 * i is a double, so y prints as 74.0, 84.0 and so on, matching Location's
            // format.
            rain.append("falling TNT at (0.5, ").append(64.0 + 10 * i).append(", 0.5)\n");
        }
        return rain.toString();
    }
}
