// Stand-in for Minecraft's NbtCompound: named ints and compounds.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new HashMap<>();

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public int method_10550(String key) {
        // Only an int entry reads back; Minecraft's getInt also converts other number tags.
        return entries.get(key) instanceof Integer value ? value : 0;
    }

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element) instanceof class_2520 previous ? previous : null;
    }
}
