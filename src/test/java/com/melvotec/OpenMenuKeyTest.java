/*
 * Checks that the J key binding opens the terminal only when a client tick ends. Two presses
 * before one tick open a single terminal. J typed while a screen is open never reaches the
 * binding.
 */
package com.melvotec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class OpenMenuKeyTest {
    private final class_310 client = class_310.method_1551();

    @Test
    void twoPressesBeforeATickOpenOneTerminalAndJOnAnOpenScreenOpensNothing() throws Exception {
        assertTrue(Main.start().contains("loaded melvotec-pwsg "));
        Main.play("key J");
        Main.play("key J");
        assertNull(client.field_1755, "the key is checked at the end of a tick");
        assertEquals("screen: PSWG Terminal\n", Main.play("tick"));
        // 490,297 is the point whose click closes the terminal and leaves no screen.
        assertEquals("screen: none\n", Main.play("click 490 297"));
        assertEquals("", Main.play("tick"), "the second press opens nothing more");

        Main.play("key J");
        Main.play("tick");
        class_437 terminal = client.field_1755;
        // The harness drops key input while a screen is open, so this press is never counted and
        // the next tick prints nothing.
        Main.play("key J");
        assertEquals("", Main.play("tick"));
        assertSame(terminal, client.field_1755);
        Main.play("click 490 297");
        assertEquals("", Main.play("tick"), "a key pressed on an open screen counts no press");
    }
}
