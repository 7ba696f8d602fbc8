// Stand-in for Minecraft's KeyBinding: a key code and the presses not yet taken.
package net.minecraft;

public class class_304 {
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /** The keyboard's part: a press of a key counts one press when this binding is bound to it. */
    public void press(int keyCode) {
        if (keyCode == code) {
            timesPressed++;
        }
    }
}
