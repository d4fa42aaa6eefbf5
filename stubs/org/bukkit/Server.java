// Stand-in of the Bukkit API.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public interface Server
{
    Collection<? extends Player> getOnlinePlayers();
}
