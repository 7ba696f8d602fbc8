// Stand-in for Minecraft's DrawContext: paints onto an image of the window, through the matrix
// stack's translation and the scissor box, and keeps each string drawn with its position.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** A string as drawn, at its top left corner after the translation. */
    public record DrawnString(String text, int x, int y) {
    }

    private final BufferedImage image = new BufferedImage(class_310.WIDTH, class_310.HEIGHT, BufferedImage.TYPE_INT_ARGB);
    private final Graphics2D graphics = image.createGraphics();
    private final class_4587 matrices = new class_4587();
    public final List<DrawnString> strings = new ArrayList<>();

    public class_332() {
        // The world behind the screens is not rendered: it is black.
        graphics.setColor(Color.BLACK);
        graphics.fillRect(0, 0, class_310.WIDTH, class_310.HEIGHT);
        graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
    }

    public BufferedImage image() {
        return image;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        int left = matrices.x(Math.min(x1, x2));
        int top = matrices.y(Math.min(y1, y2));
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(left, top, Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_49601(int x, int y, int width, int height, int argb) {
        method_25294(x, y, x + width, y + 1, argb);
        method_25294(x, y + height - 1, x + width, y + height, argb);
        method_25294(x, y + 1, x + 1, y + height - 1, argb);
        method_25294(x + width - 1, y + 1, x + width, y + height - 1, argb);
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        // Sets the clip outright, and disabling clears it, whereas Minecraft's DrawContext keeps a
        // stack of nested scissor boxes and restores the outer one.
        graphics.setClip(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_44380() {
        graphics.setClip(null);
    }

    /**
     * The shadow flag is ignored here, while Minecraft draws a shadow under the text when it is
     * true.
     */
    public int method_51433(class_327 renderer, String text, int x, int y, int argb, boolean shadow) {
        int left = matrices.x(x);
        int top = matrices.y(y);
        strings.add(new DrawnString(text, left, top));
        graphics.setColor(new Color(argb, true));
        for (int i = 0; i < text.length(); i++) {
            graphics.drawString(text.substring(i, i + 1), left + i * class_327.CHAR_WIDTH, top + 8);
        }
        return x + renderer.method_27525(class_2561.method_30163(text));
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int argb, boolean shadow) {
        return method_51433(renderer, text.getString(), x, y, argb, shadow);
    }

    public int method_51430(class_327 renderer, class_5481 text, int x, int y, int argb, boolean shadow) {
        return method_51433(renderer, text.getString(), x, y, argb, shadow);
    }

    public void method_25300(class_327 renderer, String text, int centerX, int y, int argb) {
        method_51433(renderer, text, centerX - renderer.method_27525(class_2561.method_30163(text)) / 2, y, argb, true);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int argb) {
        method_25300(renderer, text.getString(), centerX, y, argb);
    }
}
