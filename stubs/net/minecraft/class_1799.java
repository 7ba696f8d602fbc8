// Stand-in for Minecraft's ItemStack: an item and its tag.
package net.minecraft;

/**
 * This stub keeps no count, unlike Minecraft's ItemStack.
 */
public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(new class_1792("air"));

    private final class_1792 item;
    private class_2487 nbt;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_7985() {
        return nbt != null;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public void setNbt(class_2487 nbt) {
        this.nbt = nbt;
    }
}
