// Stand-in of the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender
{
    boolean getAllowFlight();

    void setAllowFlight(boolean flight);
}
