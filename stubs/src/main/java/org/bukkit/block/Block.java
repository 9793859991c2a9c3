// Stand-in for the Bukkit API: a block of one type at one place in a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type;

    public Block(World world, Material type, int x, int y, int z) {
        this.world = world;
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * A new Location each call, so moving it does not move the block.
     */
    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }
}
