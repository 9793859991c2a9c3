// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Pig extends Entity {
    private boolean saddle;

    /**
     * Only a flag that is printed; no saddle item is put on the pig as in Bukkit.
     */
    public void setSaddle(boolean saddle) {
        this.saddle = saddle;
    }

    @Override
    public String toString() {
        return super.toString() + (saddle ? " saddled" : "");
    }
}
