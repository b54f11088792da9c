// Example: a server's console, see README.
import Renvenia.Internal.main;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        Bukkit.start(args);
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String word = in.next();
            if (word.equals("region")) {
                String world = in.next();
                ProtectedRegion region = new ProtectedRegion(in.next(), block(in), block(in), new HashMap<>());
                region.flags().put(main.RegionOnlyChat, StateFlag.State.valueOf(in.next().toUpperCase()));
                WorldGuard.getInstance().getPlatform().getRegionContainer().addRegion(world, region);
            } else if (word.equals("player"))
                Bukkit.getOnlinePlayers().add(new Player(in.next(), new Location(in.next(), in.nextDouble(), in.nextDouble(), in.nextDouble())));
            else {
                String message = in.nextLine().trim();
                for (Player player : Bukkit.getOnlinePlayers())
                    if (word.equals(player.getDisplayName() + ":"))
                        player.chat(message);
            }
        }
    }

    private static BlockVector3 block(Scanner in) {
        return BlockVector3.at(in.nextDouble(), in.nextDouble(), in.nextDouble());
    }
}
