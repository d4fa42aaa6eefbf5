// Stand-in of the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.command.*;

public abstract class JavaPlugin
{
    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    /**
     * Abstract in this stub, while Bukkit's JavaPlugin gives a default that returns false.
     */
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
