/*
 * Toggles or sets players' permission to fly through chat commands in a Bukkit plugin. The enable
 * and disable hooks only print a line to standard output, and all the behaviour sits in onCommand.
 * "fly" flips the sender's own flight with no argument, or a named online player's flight with one
 * argument. "flyall" and "flyalloff" set flight on or off for everyone online. Each branch checks
 * a permission node before it acts, and only a Player sender reaches any of them.
 */
package velvolix.fly.plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class fly extends JavaPlugin
{
    @Override
    public void onEnable()
    {
        System.out.println("Fly Enabled!");
    }
    
    @Override
    public void onDisable()
    {
        System.out.println("Fly Disabled!");
    }
    
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)

    {
        // A console or other non-player sender skips every branch, gets "Error" and falls through
        // to return false.
        if (sender instanceof Player)
        {
            if (cmd.getName().equalsIgnoreCase("fly"))
            {
                Player player = (Player) sender;
                // If the sender lacks survivalfly.allow, the denial is sent but nothing returns
                // here, so control runs on to the length check below, which fails for zero
                // arguments.
                if (args.length == 0)
                {
                    if (player.hasPermission("survivalfly.allow"))
                    {
                        // The toggle reads the current allow-flight flag, so calling "fly" twice
                        // restores the original state.
                        if (!player.getAllowFlight())
                        {
                            player.sendMessage(ChatColor.GREEN + "Fly mode has enabled");
                            player.setAllowFlight(true);
                        }
                        else
                        {
                            sender.sendMessage(ChatColor.RED + "Fly mode has disabled");
                            player.setAllowFlight(false);
                        }
                        return true;
                    }
                    else
                    {
                        sender.sendMessage(ChatColor.RED + "You do not have permission to use fly command");
                    }
                }
                // This is a separate if rather than an else-if. With two or more arguments neither
                // branch runs, and the method ends at return false.
                if (args.length == 1)
                {
                    if (player.hasPermission("survivalfly.other"))
                    {
                        // The player is looked up by name among those online; no match yields
                        // null, which the next check answers with a message.
                        Player target = Bukkit.getPlayer(args[0]);
                        if(target == null)
                        {
                            sender.sendMessage(ChatColor.RED + "Player was not found");
                            return true;
                        }
                        if (!target.getAllowFlight())
                        {
                            sender.sendMessage(ChatColor.GREEN + "Fly mode enabled for " + target.getName());
                            target.setAllowFlight(true);
                            target.sendMessage(ChatColor.GREEN + "Fly mode enabled by " + player.getName());
                        }
                        else
                        {
                            sender.sendMessage(ChatColor.RED + "Fly mode disabled for " + target.getName());
                            target.setAllowFlight(false);
                            target.sendMessage(ChatColor.RED + "Fly mode disabled by " + player.getName());
                        }
                        return true;
                    }
                    else
                    {
                        sender.sendMessage(ChatColor.RED + "You do not have permission to use fly other command");
                    }
                }
            }
            
            // A sender without survivalfly.all gets no message here and only reaches return false.
            if (cmd.getName().equalsIgnoreCase("flyall") && sender.hasPermission("survivalfly.all"))
            {
                for (Player online : Bukkit.getServer().getOnlinePlayers())
                {
                    online.setAllowFlight(true);
                    online.sendMessage(ChatColor.GREEN + "Fly mode enabled for ALL players on the server!");
                }
                return true;
            }
            
            if (cmd.getName().equalsIgnoreCase("flyalloff") && sender.hasPermission("survivalfly.offall"))
            {
                for (Player online : Bukkit.getServer().getOnlinePlayers())
                {
                    online.setAllowFlight(false);
                    online.sendMessage(ChatColor.RED + "Fly mode disabled for ALL players on the server!");
                }
                
                return true;
            }
            
        } else
        {
            sender.sendMessage(ChatColor.RED + "Error");
        }
        
        // Returning false makes Bukkit show the command's usage text. This happens on unmatched
        // argument counts, denied permissions and non-player senders.
        return false;
    }
    
}
