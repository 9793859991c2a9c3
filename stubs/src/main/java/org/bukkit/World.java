// Stand-in for a game world: it records, in order, what was spawned in it and what happened.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class World {
    private final List<Object> record = new ArrayList<>();

    /**
     * Each entry prints as what happened and where; a spawned entity shows its current state.
     */
    public List<Object> getRecord() {
        return record;
    }

    public <T extends Entity> T spawn(Location loc, Class<T> type) {
        T entity;
        try {
            entity = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot spawn " + type, e);
        }
        String at = " at " + loc;
        record.add(new Object() {
            @Override
            public String toString() {
                return entity + at;
            }
        });
        return entity;
    }

    public void createExplosion(Location loc, float power, boolean setFire) {
        record.add("explosion " + power + (setFire ? " with fire" : "") + " at " + loc);
    }

    public void spawnFallingBlock(Location loc, Material material, byte data) {
        record.add("falling " + material + " at " + loc);
    }

    public void strikeLightning(Location loc) {
        record.add("lightning at " + loc);
    }

    /**
     * Lands exactly at loc. Bukkit offsets a natural drop slightly at random.
     */
    public void dropItemNaturally(Location loc, ItemStack item) {
        record.add("drop " + item + " at " + loc);
    }
}
