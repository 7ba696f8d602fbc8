// Stand-in for Minecraft's ButtonWidget: a box with a message that calls its action when clicked.
package net.minecraft;

import java.util.function.Supplier;

public class class_4185 implements class_364 {
    protected static final class_7841 field_40754 = Supplier::get;

    private final int x;
    private final int y;
    protected int field_22758;
    protected int field_22759;
    private final class_2561 message;
    private final class_4241 onPress;
    private boolean hovered;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narration) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
        this.onPress = onPress;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return field_22758;
    }

    public int method_25364() {
        return field_22759;
    }

    public boolean method_49606() {
        return hovered;
    }

    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.hovered = method_25405(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Flat grey fills stand in for Minecraft's button texture.
        context.method_25294(x, y, x + field_22758, y + field_22759, hovered ? 0xFF8F8F8F : 0xFF6F6F6F);
        context.method_25300(class_310.method_1551().field_1772, message.getString(), x + field_22758 / 2, y + (field_22759 - 8) / 2, 0xFFFFFFFF);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Minecraft's button also requires being active and visible and plays a click sound; this
        // stub keeps no such state and makes no sound.
        if (button != 0 || !method_25405(mouseX, mouseY)) {
            return false;
        }
        onPress.onPress(this);
        return true;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
        class_5250 createNarrationMessage(Supplier<class_5250> textSupplier);
    }
}
