/*
 * Provides a class_4185 subclass built through a fluent StyledBuilder that draws itself. It draws
 * a faint black fill, four one-pixel border strips and centered text, all colored by borderColor
 * or, when method_25405 is true at the mouse, by hoverColor. styledBuilder seeds the text and
 * press callback, and build hands every stored value to the private constructor. The constructor
 * also keeps the client's field_1772 for measuring text.
 */
package com.melvotec.gui.components;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;

@Environment(EnvType.CLIENT)
public class StyledButton extends class_4185 {

    private final int borderColor;
    private final int hoverColor;
    private final class_327 textRenderer;
    /**
     * Recomputed from method_25405 at the start of every draw.
     */
    private boolean isHovered = false;

    @Environment(EnvType.CLIENT)
    public static class StyledBuilder {
        // Required variables
        private class_2561 message;
        /**
         * These stay 0 unless dimensions is called, which gives a zero-size button.
         */
        private int x;
        private int y;
        private int width;
        private int height;
        private class_4185.class_4241 onPress;
        // Optional variables
        private int borderColor = 0xFFFFFFFF;
        /**
         * These defaults are used only when colors is never called. Every caller shown here calls
         * it.
         */
        private int hoverColor = 0xFF00A3FF;

        public StyledBuilder text(class_2561 message) {
            this.message = message;
            return this;
        }

        public StyledBuilder dimensions(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public StyledBuilder onPress(class_4185.class_4241 onPress) {
            this.onPress = onPress;
            return this;
        }

        public StyledBuilder colors(int borderColor, int hoverColor) {
            this.borderColor = borderColor;
            this.hoverColor = hoverColor;
            return this;
        }

        public StyledButton build() {
            return new StyledButton(message, x, y, width, height, onPress, borderColor, hoverColor);
        }
    }

    private StyledButton(class_2561 message, int x, int y, int width, int height,
                        class_4185.class_4241 onPress, int borderColor, int hoverColor) {
        super(x, y, width, height, message, onPress, class_4185.field_40754);
        this.borderColor = borderColor;
        this.hoverColor = hoverColor;
        this.textRenderer = class_310.method_1551().field_1772;
    }
    public static StyledBuilder styledBuilder(class_2561 message, class_4185.class_4241 onPress) {
        return new StyledBuilder().text(message).onPress(onPress);
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        this.isHovered = this.method_25405(mouseX, mouseY);

        // Colors
        int currentColor = isHovered ? hoverColor : borderColor;
        // The fill stays black and only its alpha changes: 0x33 (about 20%) under the mouse, 0x11
        // (about 7%) otherwise.
        int fillColor = isHovered ? 0x33000000 : 0x11000000;

        // Background
        context.method_25294(this.method_46426(), this.method_46427(),
                this.method_46426() + this.field_22758, this.method_46427() + this.field_22759,
                fillColor);

        // Borders
        context.method_25294(this.method_46426(), this.method_46427(),
                this.method_46426() + this.field_22758, this.method_46427() + 1,
                currentColor);
        // Top, bottom, left and right strips are each one pixel thick and lie inside the bounds.
        // For width 100, the right strip spans x + 99 to x + 100.
        context.method_25294(this.method_46426(), this.method_46427() + this.field_22759 - 1,
                this.method_46426() + this.field_22758, this.method_46427() + this.field_22759,
                currentColor);
        context.method_25294(this.method_46426(), this.method_46427(),
                this.method_46426() + 1, this.method_46427() + this.field_22759,
                currentColor);
        context.method_25294(this.method_46426() + this.field_22758 - 1, this.method_46427(),
                this.method_46426() + this.field_22758, this.method_46427() + this.field_22759,
                currentColor);

        int textWidth = textRenderer.method_27525(this.method_25369());
        // Width 100 and textWidth 60 give textX = x + 20. Text wider than the button gets a
        // negative offset and starts left of it.
        int textX = this.method_46426() + (this.field_22758 - textWidth) / 2;
        // A 20-high button gives (20 - 8) / 2 = 6, so the text starts 6 pixels below the top.
        int textY = this.method_46427() + (this.field_22759 - 8) / 2;

        context.method_51439(textRenderer, this.method_25369(), textX, textY,
                currentColor, true);
    }

}
