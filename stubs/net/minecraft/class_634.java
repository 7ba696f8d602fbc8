// Stand-in for Minecraft's ClientPlayNetworkHandler. The game's server is not rebuilt: each
// command is kept and printed instead of being sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    public final List<String> commands = new ArrayList<>();

    public boolean method_45731(String command) {
        commands.add(command);
        System.out.println("command: " + command);
        return true;
    }
}
