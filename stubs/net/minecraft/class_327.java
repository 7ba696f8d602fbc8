// Stand-in for Minecraft's TextRenderer: a fixed font of 6 px a character and 9 px a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public static final int CHAR_WIDTH = 6;
    public final int field_2000 = 9;

    public int method_27525(class_5348 text) {
        return text.getString().length() * CHAR_WIDTH;
    }

    /** Breaks the text at spaces into lines no wider than the width; a longer word is cut. */
    public List<class_5481> method_1728(class_5348 text, int width) {
        int max = Math.max(1, width / CHAR_WIDTH);
        List<class_5481> lines = new ArrayList<>();
        String line = "";
        for (String word : text.getString().split(" ")) {
            String joined = line.isEmpty() ? word : line + " " + word;
            if (joined.length() <= max) {
                line = joined;
                continue;
            }
            if (!line.isEmpty()) {
                lines.add(wrapped(line));
            }
            for (; word.length() > max; word = word.substring(max)) {
                lines.add(wrapped(word.substring(0, max)));
            }
            line = word;
        }
        lines.add(wrapped(line));
        return lines;
    }

    private static class_5481 wrapped(String line) {
        return () -> line;
    }
}
