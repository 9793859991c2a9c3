// Stand-in for the Bukkit API: an entity keeps its custom name and shows it when printed.
package org.bukkit.entity;

public class Entity {
    private String customName;
    private boolean customNameVisible;

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + (customName == null ? "" : " \"" + customName + "\"")
                + (customNameVisible ? " name shown" : "");
    }
}
