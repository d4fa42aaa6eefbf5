/*
 * Runs the plug-in through a StandInServer by typed lines ("join name nodes…" adds a player, "name
 * /cmd args" runs a command as that player, a bare command runs as console), then checks flight
 * flags and the messages each sender received. JUnit builds a new instance, and so a fresh server,
 * for each test. type returns player bo, so type() with no lines just fetches bo after earlier
 * steps.
 */
package velvolix.fly.plugin;

import static org.bukkit.ChatColor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;
import server.StandInServer;

class FlyTest
{
    final StandInServer server = new StandInServer();

    FlyTest() throws Exception
    {
    }

    StandInServer.Online type(String... lines)
    {
        for (String line : lines)
        {
            server.type(line);
        }
        return server.players.get("bo");
    }

    @Test
    void flyTogglesOwnFlight()
    {
        assertTrue(type("join bo survivalfly.allow", "bo /fly").getAllowFlight());
        assertFalse(type("bo /fly").getAllowFlight());
        // sent holds the messages from both commands, in the order they were sent.
        assertEquals(List.of(GREEN + "Fly mode has enabled", RED + "Fly mode has disabled"), type().sent);
    }

    @Test
    void flyNameTogglesTarget()
    {
        // The upper-case target BO checks that the player lookup ignores case.
        assertTrue(type("join al survivalfly.other", "join bo", "al /fly BO").getAllowFlight());
        assertEquals(List.of(GREEN + "Fly mode enabled by al"), type().sent);
        assertEquals(List.of(GREEN + "Fly mode enabled for bo"), server.players.get("al").sent);
    }

    @Test
    void flyallEnablesEveryone()
    {
        assertTrue(type("join al", "join bo survivalfly.all", "bo /flyall").getAllowFlight());
        assertEquals(List.of(GREEN + "Fly mode enabled for ALL players on the server!"), type().sent);
    }

    @Test
    void flyalloffDisablesEveryone()
    {
        // Flight is set first so the next check shows /flyalloff clearing it.
        type("join al", "join bo survivalfly.offall").setAllowFlight(true);
        assertFalse(type("bo /flyalloff").getAllowFlight());
        assertEquals(List.of(RED + "Fly mode disabled for ALL players on the server!"), type().sent);
    }

    @Test
    void consoleGetsError()
    {
        type("fly");
        // The bare "/fly" is what StandInServer adds when onCommand returns false.
        assertEquals(List.of(RED + "Error", "/fly"), server.console.sent);
    }

    @Test
    void refusalsChangeNothing()
    {
        assertEquals(List.of(RED + "You do not have permission to use fly command", "/fly", RED + "Player was not found",
            "/fly", "/flyall", "/flyalloff"), type("join al", "join bo survivalfly.other", "bo /fly", "bo /fly cy",
            "bo /fly al al", "bo /flyall", "bo /flyalloff", "al /fly bo").sent);
        // al lacks survivalfly.other, so its /fly bo is refused and adds nothing to bo's messages.
        assertEquals(List.of(RED + "You do not have permission to use fly other command", "/fly"), server.players.get("al").sent);
    }
}
