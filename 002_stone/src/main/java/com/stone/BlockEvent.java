/*
 * Turns breaking a sponge into a lucky-block roll. onBreak cancels the normal break, clears the
 * block and picks one of twenty outcomes at random. Eleven of them spawn mobs, explosions, falling
 * blocks or item drops around the block's centre, and the rest do nothing more. All state lives in
 * locals of one call. colorize turns '&' colour codes in chat text and names into server colour
 * codes.
 */
package com.stone;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockEvent implements Listener {

    /**
     * Runs for every block break but returns at once unless the block is a sponge. The
     * InterruptedException can only come from the pause in the lightning case.
     */
    @EventHandler
    void onBreak(BlockBreakEvent event) throws InterruptedException {
        if (event.getBlock().getType() != Material.SPONGE) return;
        // Adding 0.5 on x and z moves from the block's corner to the middle of its column. add
        // changes this Location in place, so each later add in a case shifts the point for every
        // use after it.
        final Location loc = event.getBlock().getLocation().add(0.5,0,0.5);
        // Cancelling stops the server's own break and its usual drops, so the next line removes
        // the sponge by hand.
        event.setCancelled(true);
        Player player = event.getPlayer();
        event.getBlock().setType(Material.AIR);

        // effect falls in 0 to 19 but the switch handles only 0 to 10, so the other nine values
        // (45% of breaks) only remove the sponge.
        int effect = new Random().nextInt(20);
        // nextInt's bound is exclusive, so the +1 gives 0 to 20 for item stacks and 0 to 10 for
        // block stacks. The item rain reuses each value for all four stacks of its kind.
        int itemAmount = new Random().nextInt(20 + 1);
        int blockAmount = new Random().nextInt(10 + 1);


        //Random effects
        switch (effect) {

            case 0:
                //creeper spawn
                player.sendMessage(colorize("&e[LB] &c小心苦力怕!!!"));
                loc.getWorld().spawn(loc, Creeper.class);
                loc.getWorld().spawn(loc, Creeper.class);
                loc.getWorld().spawn(loc, Creeper.class);
                loc.getWorld().spawn(loc, Creeper.class);
                loc.getWorld().spawn(loc, Creeper.class);
                break;

            // Power 30 with fire on gives a far larger blast than case 2's power 5.
            case 1:
                //big bang
                loc.getWorld().createExplosion(loc, 30, true);
                break;

            case 2:
                //middle explosion
                loc.getWorld().createExplosion(loc, 5, true);
                break;

            // The add raises loc by 5, so the iron block starts five above the centre. The
            // lightning after the 10 ms pause is aimed at that same raised point.
            case 3:
                //thunder
                loc.getWorld().spawnFallingBlock(loc.add(0,5,0), Material.IRON_BLOCK, (byte) 0x0);
                Thread.sleep(10);
                loc.getWorld().strikeLightning(loc);
                break;

            case 4:
                //item rain
                player.sendMessage(colorize("&e[LB] &a今天是你的幸運日!"));
                // The drops ring the centre, each offset on a copy, so the nether star lands in the middle.
                loc.getWorld().dropItemNaturally(loc.clone().add(1,0, 0), new ItemStack(Material.DIAMOND, itemAmount));
                loc.getWorld().dropItemNaturally(loc.clone().add(1,0, 1), new ItemStack(Material.DIAMOND_BLOCK, blockAmount));
                loc.getWorld().dropItemNaturally(loc.clone().add(0,0, 1), new ItemStack(Material.EMERALD, itemAmount));
                loc.getWorld().dropItemNaturally(loc.clone().add(-1,0, 1), new ItemStack(Material.EMERALD_BLOCK, blockAmount));
                loc.getWorld().dropItemNaturally(loc.clone().add(-1,0, 0), new ItemStack(Material.GOLD_INGOT, itemAmount));
                loc.getWorld().dropItemNaturally(loc.clone().add(-1,0, -1), new ItemStack(Material.GOLD_BLOCK, blockAmount));
                loc.getWorld().dropItemNaturally(loc.clone().add(0,0, -1), new ItemStack(Material.IRON_INGOT, itemAmount));
                loc.getWorld().dropItemNaturally(loc.clone().add(1,0, -1), new ItemStack(Material.IRON_BLOCK, blockAmount));

                loc.getWorld().dropItemNaturally(loc, new ItemStack(Material.NETHER_STAR));
                break;

            // A redstone block falls from the centre. Each add then lifts loc another 10, so the
            // fifteen TNT blocks start at 10, 20, up to 150 above it in one column.
            case 5:
                //tnt rain
                player.sendMessage(colorize("&e[LB] &c小心TNT!!!"));
                loc.getWorld().spawnFallingBlock(loc, Material.REDSTONE_BLOCK, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                break;

            // colorize runs over the whole name, so '&' codes inside the player's display name are
            // translated too.
            case 6:
                //saddle pig
                Pig myPig = loc.getWorld().spawn(loc, Pig.class);
                myPig.setSaddle(true);
                myPig.setCustomNameVisible(true);
                myPig.setCustomName(colorize(player.getDisplayName() + " &a的豬"));
                break;

            case 7:
                //one creeper one thunder
                loc.getWorld().spawn(loc, Creeper.class);
                loc.getWorld().strikeLightning(loc);
                break;

            // Flight is granted and revoked within this same call, so both messages arrive
            // together. The column here holds twenty TNT blocks, from 10 up to 200 above the
            // centre.
            case 8:
                //drop tnt while flying
                player.setAllowFlight(true);
                player.setFlying(true);
                player.sendMessage(colorize("&e[LB] &c你獲得了飛行祝福，請逃離爆炸範圍!!"));

                loc.getWorld().spawnFallingBlock(loc, Material.REDSTONE_BLOCK, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);
                loc.getWorld().spawnFallingBlock(loc.add(0,10,0), Material.TNT, (byte) 0x0);

                player.setAllowFlight(false);
                player.setFlying(false);
                player.sendMessage(colorize("&e[LB] &c你的飛行祝福已結束"));

                break;

            // The horse is made adult and tamed, and named like the pig in case 6.
            case 9:
                //horse
                Horse myHorse = loc.getWorld().spawn(loc, Horse.class);
                myHorse.setAdult();
                myHorse.setTamed(true);
                myHorse.setCustomNameVisible(true);
                myHorse.setCustomName(colorize(player.getDisplayName() + " &a的馬"));
                break;

            // As the last case, it ends the switch without a break.
            case 10:
                //3 wolfs and bones
                loc.getWorld().spawn(loc, Wolf.class);
                loc.getWorld().spawn(loc, Wolf.class);
                loc.getWorld().spawn(loc, Wolf.class);
                loc.getWorld().dropItemNaturally(loc, new ItemStack(Material.BONE, 30));

        }
    }


    /**
     * Replaces '&' followed by a valid code character with the section-sign form, so "&e[LB]"
     * shows as yellow "[LB]". Any other '&' is left as is.
     */
    private String colorize(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

}
