// Stand-in for the Bukkit API (no registry here serves it): a real server supplies this type.
package org.bukkit.event;

public interface Listener {
}
