// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Horse extends Entity {
    private boolean adult;
    private boolean tamed;

    /**
     * Only sets a flag shown as "adult", whereas Bukkit's setAdult changes the entity's age.
     */
    public void setAdult() {
        adult = true;
    }

    public void setTamed(boolean tamed) {
        this.tamed = tamed;
    }

    @Override
    public String toString() {
        return super.toString() + (adult ? " adult" : "") + (tamed ? " tamed" : "");
    }
}
