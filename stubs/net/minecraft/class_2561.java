// Stand-in for Minecraft's Text: plain text only, no styles.
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    static class_2561 method_30163(String string) {
        return new class_5250(string);
    }
}
