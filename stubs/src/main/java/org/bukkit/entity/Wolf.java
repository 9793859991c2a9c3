// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Wolf extends Entity {
}
