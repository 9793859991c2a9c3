// Stand-in for the Bukkit API: a player keeps the messages sent to it and whether it may fly.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Player {
    private final String displayName;
    private final List<String> messages = new ArrayList<>();
    private boolean allowFlight;
    private boolean flying;

    public Player(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    /**
     * Unlike Bukkit, disallowing flight here leaves flying on.
     */
    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setFlying(boolean flying) {
        this.flying = flying;
    }

    public boolean isFlying() {
        return flying;
    }
}
