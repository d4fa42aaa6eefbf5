// Stand-in of a Minecraft server: loads the plug-in by plugin.yml.
package server;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server
{
    public final Map<String, Online> players = new LinkedHashMap<>();
    /**
     * This console has no permissions, while a real server's console passes every permission
     * check.
     */
    public final Sender console = new Sender("CONSOLE", List.of());
    final JavaPlugin plugin;
    final Map<?, ?> commands;

    public StandInServer() throws Exception
    {
        Bukkit.setServer(this);
        Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        commands = (Map<?, ?>) yml.get("commands");
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception
    {
        StandInServer server = new StandInServer();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::type);
        server.plugin.onDisable();
    }

    public void type(String line)
    {
        String[] words = line.split(" ");
        Sender sender = console;
        if (words[0].equals("join"))
        {
            players.put(words[1], new Online(words[1], List.of(words).subList(2, words.length)));
            return;
        }
        if (players.containsKey(words[0]) && line.startsWith(words[0] + " /"))
        {
            sender = players.get(words[0]);
            words = line.substring(words[0].length() + 2).split(" ");
        }
        // Command names match case-sensitively here, while a real server lowercases the label
        // first.
        if (!commands.containsKey(words[0]))
        {
            sender.sendMessage("Unknown command");
        }
        else if (!plugin.onCommand(sender, new Command(words[0]) {}, words[0], Arrays.copyOfRange(words, 1, words.length)))
        {
            sender.sendMessage("/" + words[0]);
        }
    }

    public Collection<Online> getOnlinePlayers()
    {
        return players.values();
    }

    public static class Sender implements CommandSender
    {
        public final List<String> sent = new ArrayList<>();
        final String name;
        final List<String> permissions;

        Sender(String name, List<String> permissions)
        {
            this.name = name;
            this.permissions = permissions;
        }

        public void sendMessage(String message)
        {
            sent.add(message);
            System.out.println("[" + name + "] " + message);
        }

        /**
         * Only nodes listed at join pass here, while a real server also grants nodes through
         * plugin.yml defaults and operator status.
         */
        public boolean hasPermission(String node)
        {
            return permissions.contains(node);
        }

        public String getName()
        {
            return name;
        }
    }

    public static class Online extends Sender implements Player
    {
        boolean flight;

        Online(String name, List<String> permissions)
        {
            super(name, permissions);
        }

        public boolean getAllowFlight()
        {
            return flight;
        }

        public void setAllowFlight(boolean flight)
        {
            this.flight = flight;
        }
    }
}
