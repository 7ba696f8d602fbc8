/*
 * Exercises the Combat Forms screen reached from the terminal: picking a form, applying it and
 * scrolling its details. The player is kept in a field before the menu opens, so its commands can
 * still be read after leave clears the client's player. Commands the screen sends are collected by
 * the stub network handler.
 */
package com.melvotec.gui.submenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CombatFormsScreenTest {
    private final class_310 client = class_310.method_1551();
    private class_746 player;

    @BeforeEach
    void openCombatForms() throws Exception {
        Main.start();
        player = client.field_1724;
        Main.play("key J");
        Main.play("tick");
        Main.play("click 490 207");
    }

    @Test
    void applyingFormIIISendsItsFunctionAndCloses() throws Exception {
        // 340,230 picks Form III and 487,320 is Apply, which sends the form's function and closes.
        Main.play("click 340 230");
        assertEquals("screen: none\n", Main.play("click 487 320"));
        assertEquals(List.of("function pswg:forms/soresu"), player.field_3944.commands);
    }

    @Test
    void applyingWithNoPlayerSendsNothingAndStays() throws Exception {
        Main.play("leave");
        // With no player, Apply neither closes nor sends, so play prints no screen line.
        assertEquals("", Main.play("click 487 320"));
        assertEquals("Combat Forms", client.field_1755.method_25440().getString());
        assertTrue(player.field_3944.commands.isEmpty());
    }

    @Test
    void scrollingStopsAtTheEndAndTheTopAndRestartsForAnotherForm(@TempDir Path dir) throws Exception {
        // The details area is 427..557 x 180..290; Form I's details are 152 px tall.
        Main.play("scroll -50");
        // Scrolling -50 is clamped at the end: 152 px of details in the 110 px area leave 42 px of
        // scroll. The last 9 px line therefore sits at 180 - 42 + 143 = 281.
        assertTrue(Main.play("shot " + dir.resolve("end.png")).contains("drawn at 427,281: victory.\"\n"));
        Main.play("scroll 50");
        assertTrue(Main.play("shot " + dir.resolve("top.png")).contains("drawn at 427,180: Form I: Shii-Cho\n"));
        // Form II's details are shorter; picking it after scrolling Form I to its end starts at the top.
        Main.play("scroll -50");
        Main.play("click 340 205");
        // Form II starts back at y 180, so Form I's scroll offset is not carried over to it.
        assertTrue(Main.play("shot " + dir.resolve("other.png")).contains("drawn at 427,180: Form II: Makashi\n"));
    }
}
