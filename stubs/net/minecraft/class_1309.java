// Stand-in for Minecraft's LivingEntity: only the off-hand stack.
package net.minecraft;

public abstract class class_1309 {
    private class_1799 offHand = class_1799.EMPTY;

    public class_1799 method_6079() {
        return offHand;
    }

    public void setOffHand(class_1799 stack) {
        this.offHand = stack;
    }
}
