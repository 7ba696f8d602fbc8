// Stand-in for Minecraft's InventoryScreen. The entity renderer is not rebuilt: the player
// preview is a blank placeholder, the outline of its box.
package net.minecraft;

public class class_490 {
    public static void method_2486(class_332 context, int x1, int y1, int x2, int y2, int size, float f,
                                   float mouseX, float mouseY, class_1309 entity) {
        context.method_49601(x1, y1, x2 - x1, y2 - y1, 0xFF808080);
    }
}
