// Stand-in for Minecraft's client main. It does Fabric Loader's part (reads fabric.mod.json from
// the class path and calls its entrypoints) and the game's part (a player in the world, then typed
// input lines), and no more.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_634;
import net.minecraft.class_746;

public final class Main {
    private static final class_310 CLIENT = class_310.method_1551();
    private static String loaded;
    private static class_746 player;
    private static class_437 shown;
    private static double mouseX;
    private static double mouseY;

    private Main() {
    }

    /**
     * Unlike Minecraft's main, which parses launch options and starts the game, this prints the
     * loaded mods and plays each standard-input line. It prints an error line when a line throws.
     */
    public static void main(String[] args) throws Exception {
        System.out.print(start());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                System.out.print(play(line));
            } catch (RuntimeException e) {
                System.out.println("error: " + line + ": " + e);
            }
        }
    }

    /**
     * Loads the mods (once a run), then puts an empty-handed player into the world, with no screen
     * open and the mouse at 0,0. Returns the lines it prints.
     */
    public static String start() throws Exception {
        if (loaded == null) {
            loaded = loadMods();
        }
        player = new class_746(new class_634());
        CLIENT.field_1724 = player;
        CLIENT.method_1507(null);
        shown = null;
        mouseX = 0;
        mouseY = 0;
        return loaded;
    }

    private static String loadMods() throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        for (JsonObject mod : mods) {
            for (String name : entrypoints(mod, "main")) {
                ((ModInitializer) create(name)).onInitialize();
            }
        }
        StringBuilder out = new StringBuilder();
        for (JsonObject mod : mods) {
            for (String name : entrypoints(mod, "client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
            }
            out.append("loaded ").append(mod.get("id").getAsString())
                    .append(' ').append(mod.get("version").getAsString()).append('\n');
        }
        return out.toString();
    }

    private static List<String> entrypoints(JsonObject mod, String kind) {
        List<String> names = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(kind)) {
            // Each entry is read as a plain class name. Fabric Loader also accepts objects naming
            // an adapter and a value, and method or field references after "::".
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                names.add(name.getAsString());
            }
        }
        return names;
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /** Plays one input line and returns the lines it prints. */
    public static String play(String line) throws IOException {
        StringBuilder out = new StringBuilder();
        String[] words = line.trim().split("\\s+");
        class_437 screen = CLIENT.field_1755;
        switch (words[0]) {
            case "" -> {
            }
            case "key" -> {
                // With a screen open, the screen has the key and no binding counts it.
                if (screen == null) {
                    int code = keyCode(words[1]);
                    for (class_304 binding : CLIENT.keyBindings) {
                        binding.press(code);
                    }
                }
            }
            case "tick" -> CLIENT.tick();
            case "move" -> moveTo(words);
            case "click" -> {
                moveTo(words);
                if (screen != null) {
                    screen.method_25402(mouseX, mouseY, 0);
                }
            }
            case "scroll" -> {
                if (screen != null) {
                    screen.method_25401(mouseX, mouseY, 0, Double.parseDouble(words[1]));
                }
            }
            case "offhand" -> player.setOffHand(stack(words));
            case "leave" -> CLIENT.field_1724 = null;
            case "join" -> CLIENT.field_1724 = player;
            case "shot" -> out.append(shot(screen, Path.of(words[1])));
            default -> out.append("unknown input: ").append(line).append('\n');
        }
        if (CLIENT.field_1755 != shown) {
            shown = CLIENT.field_1755;
            out.append("screen: ").append(shown == null ? "none" : shown.method_25440().getString()).append('\n');
        }
        return out.toString();
    }

    /** A letter stands for its key (GLFW's letter codes are the capitals' ASCII codes); else a GLFW key code. */
    private static int keyCode(String key) {
        return key.length() == 1 && Character.isLetter(key.charAt(0))
                ? Character.toUpperCase(key.charAt(0)) : Integer.parseInt(key);
    }

    private static void moveTo(String[] words) {
        mouseX = Double.parseDouble(words[1]);
        mouseY = Double.parseDouble(words[2]);
    }

    private static class_1799 stack(String[] words) {
        if (words[1].equals("empty")) {
            return class_1799.EMPTY;
        }
        class_1799 stack = new class_1799(words[1].equals("amethyst_shard") ? class_1802.field_27063 : new class_1792(words[1]));
        if (words.length > 2) {
            class_2487 crystal = new class_2487();
            crystal.method_10569("bleed", Integer.parseInt(words[2]));
            class_2487 tag = new class_2487();
            tag.method_10566("pswg:crystal", crystal);
            stack.setNbt(tag);
        }
        return stack;
    }

    private static String shot(class_437 screen, Path file) throws IOException {
        class_332 context = new class_332();
        if (screen != null) {
            screen.method_25394(context, (int) mouseX, (int) mouseY, 0);
        }
        ImageIO.write(context.image(), "png", file.toFile());
        StringBuilder out = new StringBuilder();
        for (class_332.DrawnString string : context.strings) {
            out.append("drawn at ").append(string.x()).append(',').append(string.y())
                    .append(": ").append(string.text()).append('\n');
        }
        return out.toString();
    }
}
