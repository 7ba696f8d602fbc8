/*
 * Covers the Crystal Management screen. The off-hand stack decides whether Begin Process appears,
 * and a picked process sends its function when Begin Process is clicked. The details scroll inside
 * a clamped track. The harness's offhand input builds an item stack, and a third word adds a
 * pswg:crystal tag holding that bleed value. Begin Process is added while a frame renders, so each
 * test calls shot() before clicking 487,320.
 */
package com.melvotec.gui.submenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CrystalManagementScreenTest {
    private final class_310 client = class_310.method_1551();
    private class_746 player;
    @TempDir
    Path dir;

    @BeforeEach
    void openCrystalManagement() throws Exception {
        Main.start();
        player = client.field_1724;
        Main.play("key J");
        Main.play("tick");
        Main.play("click 490 237");
    }

    /** Renders one frame, in which the screen adds Begin Process for a qualifying crystal. */
    private String shot() throws Exception {
        return Main.play("shot " + dir.resolve("shot.png"));
    }

    @Test
    void bleedingAPureCrystalSendsItsFunctionAndCloses() throws Exception {
        Main.play("offhand amethyst_shard 0");
        // 340,190 picks the bleeding process, which with bleed 0 sends start_bleeding.
        Main.play("click 340 190");
        assertTrue(shot().contains(": Begin Process\n"));
        assertEquals("screen: none\n", Main.play("click 487 320"));
        assertEquals(List.of("function pswg:start_bleeding"), player.field_3944.commands);
    }

    @Test
    void purifyingABledCrystalSendsItsFunction() throws Exception {
        Main.play("offhand amethyst_shard 1");
        // 340,215 picks purification, which a shard with bleed 1 qualifies for.
        Main.play("click 340 215");
        shot();
        assertEquals("screen: none\n", Main.play("click 487 320"));
        assertEquals(List.of("function pswg:start_purification"), player.field_3944.commands);
    }

    @Test
    void noBeginProcessWithoutAQualifyingShard() throws Exception {
        // Cases: no item, another item with bleed 0, a shard with no tag, and a shard with bleed
        // 2. None of them shows Begin Process.
        for (String hand : List.of("empty", "stick 0", "amethyst_shard", "amethyst_shard 2")) {
            Main.play("offhand " + hand);
            assertFalse(shot().contains("Begin Process"), hand);
        }
    }

    @Test
    void beginProcessWithNothingPickedSendsNothing() throws Exception {
        Main.play("offhand amethyst_shard 0");
        shot();
        // Begin Process is shown, but with no process picked the click sends nothing and the
        // screen stays open.
        assertEquals("", Main.play("click 487 320"));
        assertTrue(player.field_3944.commands.isEmpty());
    }

    @Test
    void scrolledToTheEndTheScrollbarStaysInItsTrack() throws Exception {
        Main.play("click 340 190");
        Main.play("scroll -50");
        // At the end the last 9 px line sits at y 281, one line above the area's bottom at 290.
        assertTrue(shot().contains("drawn at 427,281: Success rate: 50%\n"));
        BufferedImage image = ImageIO.read(dir.resolve("shot.png").toFile());
        // The track is x 562..568, y 180..290; below it lies the window.
        assertEquals(image.getRGB(562, 300), image.getRGB(562, 291));
    }
}
