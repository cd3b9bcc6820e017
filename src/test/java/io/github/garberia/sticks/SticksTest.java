/*
 * Runs the plug-in end to end and compares what the server prints with lines built from the saved
 * config.yml. Each test builds a fresh Server over the compiled classes, with its folder in a
 * JUnit temporary directory. Operator alice should get one stick per command, named from the
 * config's names section. Bob, who is not an operator, should get the nopermission message each
 * time, and the console should be refused each time.
 */
package io.github.garberia.sticks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.Server;

/**
 * Runs the nine stick commands through the plug-in as the stand-in server loads it from the built classes.
 */
class SticksTest
{
    /**
     * The expected lines are built in this order and runEach dispatches in it, so both lists line
     * up.
     */
    private static final List<String> COMMANDS = List.of("mountstick", "attackstick", "killstick", "slimestick",
        "growupstick", "godmodestick", "controlstick", "gravitystick", "pickupstick");

    /**
     * A new directory for each test, so saveDefaultConfig always finds no config.yml and copies
     * the default.
     */
    @TempDir
    Path folder;

    /**
     * Starts the server, runs "op alice" and then each command as the given sender, and gives what it printed.
     */
    private List<String> runEach(final String sender) throws Exception
    {
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        final Server server = new Server(Paths.get("target/classes"), folder, new PrintStream(printed, true, StandardCharsets.UTF_8));
        // hasPermission is true only for names in the operator set, so alice passes and bob does
        // not; the op line itself prints nothing.
        server.dispatch("op alice");
        // The sender ends with a space, so "alice " gives "alice /mountstick" while "" gives
        // "/mountstick", which dispatch runs as the console.
        COMMANDS.forEach(command -> server.dispatch(sender + "/" + command));
        return printed.toString(StandardCharsets.UTF_8).lines().collect(Collectors.toList());
    }

    /**
     * A section of the config.yml that the plug-in saved, with its '&' codes as section signs.
     */
    private Map<String, String> configured(final String section) throws Exception
    {
        // The data folder is plugins/ plus the plugin.yml name, so that name must be Sticks for
        // this path to exist.
        try (Reader in = Files.newBufferedReader(folder.resolve("plugins/Sticks/config.yml")))
        {
            final Map<String, Map<String, String>> config = new Yaml().load(in);
            // replaceAll changes the loaded map in place, so the next get returns converted
            // values; every '&' is replaced without checking the character after it.
            config.get(section).replaceAll((key, value) -> value.replace('&', '\u00a7'));
            return config.get(section);
        }
    }

    @Test
    void operatorGetsEachCommandsStickNamedFromConfig() throws Exception
    {
        final List<String> printed = runEach("alice ");
        final Map<String, String> names = configured("names");
        final List<String> expected = new ArrayList<>();
        for (final String command : COMMANDS)
        {
            // The names key is the label without "stick", e.g. "growupstick" gives "growup", after
            // the item type that the player prints.
            expected.add("alice receives STICK " + names.get(command.replace("stick", "")));
        }
        assertEquals(expected, printed);
        // The printed lines must also be distinct, so no two commands may share a configured name.
        assertEquals(COMMANDS.size(), new HashSet<>(printed).size());
    }

    @Test
    void playerWithoutPermissionGetsTheMessageAndNoStick() throws Exception
    {
        final List<String> printed = runEach("bob ");
        // Any item given would add a receive line and break the equality, so this also checks that
        // no stick is handed out.
        assertEquals(Collections.nCopies(COMMANDS.size(), "bob: " + configured("messages").get("nopermission")), printed);
    }

    @Test
    void consoleIsRefused() throws Exception
    {
        // The console holds every permission, so these lines come from the sender check, and the
        // text is fixed here rather than read from config.
        assertEquals(Collections.nCopies(COMMANDS.size(), "console: You can't run this command from the console!"), runEach(""));
    }
}
