// Stand-in for Minecraft's ClientPlayerEntity: the player, with its connection to the server.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_634 field_3944;

    public class_746(class_634 networkHandler) {
        this.field_3944 = networkHandler;
    }
}
