// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit
{
    private static Server server;

    public static Server getServer()
    {
        return server;
    }

    public static void setServer(Server server)
    {
        Bukkit.server = server;
    }

    public static Player getPlayer(String name)
    {
        // This stub matches whole names only, ignoring case, while Bukkit also accepts a name
        // prefix.
        return server.getOnlinePlayers().stream().filter(p -> p.getName().equalsIgnoreCase(name)).findAny().orElse(null);
    }
}
