// Stand-in for a Minecraft server: it loads one plug-in and runs typed commands through it, and no more.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
    private final Set<String> operators = new HashSet<>();
    private final Map<String, Player> players = new HashMap<>();
    private final PrintStream out;
    private final JavaPlugin plugin;

    private final CommandSender console = new CommandSender()
    {
        public void sendMessage(final String message)
        {
            out.println("console: " + message);
        }

        public boolean hasPermission(final String name)
        {
            return true;
        }
    };

    /**
     * Loads the plug-in jar, or folder of built classes, in its own class loader as its plugin.yml
     * describes it, with its data folder in plugins/ under the server folder, and enables it.
     */
    @SuppressWarnings("unchecked")
    public Server(final Path pluginJar, final Path serverFolder, final PrintStream out) throws Exception
    {
        this.out = out;
        final URLClassLoader loader = new URLClassLoader(new URL[] {pluginJar.toUri().toURL()}, Server.class.getClassLoader());
        final Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream())
        {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.init(serverFolder.resolve("plugins").resolve((String) description.get("name")),
            ((Map<String, Object>) description.get("commands")).keySet());
        plugin.onEnable();
    }

    /**
     * Runs one typed line: "op NAME" makes player NAME an operator, who holds every permission;
     * "/command args" runs the command as the console, and "NAME /command args" as player NAME.
     */
    public void dispatch(final String line)
    {
        final String[] words = line.trim().split("\\s+");
        if (words.length == 2 && words[0].equals("op"))
        {
            operators.add(words[1]);
            return;
        }
        final boolean byConsole = words[0].startsWith("/");
        final CommandSender sender = byConsole ? console : players.computeIfAbsent(words[0], OnlinePlayer::new);
        final int at = byConsole ? 0 : 1;
        final String label = words.length > at ? words[at].substring(1) : "";
        final Command command = plugin.getCommand(label);
        if (command == null)
        {
            out.println("Unknown command");
            return;
        }
        // Bukkit would first test the command's plugin.yml permission and, when the executor gives
        // false, print its usage; here neither happens.
        command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
    }

    public static void main(final String[] args) throws Exception
    {
        final Server server = new Server(Paths.get(args[0]), Paths.get(""), new PrintStream(System.out, true, StandardCharsets.UTF_8));
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            if (!line.isBlank())
            {
                server.dispatch(line);
            }
        }
    }

    /**
     * A player, who prints what it is sent and each item that its inventory receives.
     */
    private class OnlinePlayer implements Player
    {
        private final String name;

        private final PlayerInventory inventory = new PlayerInventory()
        {
            @Override
            public HashMap<Integer, ItemStack> addItem(final ItemStack... items)
            {
                for (final ItemStack item : items)
                {
                    out.println(name + " receives " + item.getType() + " " + item.getItemMeta().getLocalizedName());
                }
                return super.addItem(items);
            }
        };

        OnlinePlayer(final String name)
        {
            this.name = name;
        }

        public PlayerInventory getInventory()
        {
            return inventory;
        }

        public void sendMessage(final String message)
        {
            out.println(name + ": " + message);
        }

        public boolean hasPermission(final String permission)
        {
            // Unlike Bukkit, operators here also hold permissions whose default is false.
            return operators.contains(name);
        }
    }
}
