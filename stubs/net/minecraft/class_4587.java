// Stand-in for Minecraft's MatrixStack: a stack of 2D translations.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[2]);
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22909() {
        stack.pop();
    }

    /**
     * z is dropped; Minecraft's stack also keeps rotation and scale.
     */
    public void method_46416(float x, float y, float z) {
        stack.peek()[0] += x;
        stack.peek()[1] += y;
    }

    public int x(int x) {
        return Math.round(x + stack.peek()[0]);
    }

    public int y(int y) {
        return Math.round(y + stack.peek()[1]);
    }
}
