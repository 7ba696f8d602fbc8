/*
 * Drives the terminal screen through the harness at fixed window points. Each test first starts a
 * fresh player, then opens the terminal with J and a tick. It checks that the two submenu buttons
 * open their screens and that Back restores the very same terminal object rather than a new one.
 * It also checks that the close point leaves no screen and that a hovered button draws a glow
 * beside its edge.
 */
package com.melvotec.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PSWGScreenTest {
    private final class_310 client = class_310.method_1551();

    @BeforeEach
    void openTerminal() throws Exception {
        Main.start();
        Main.play("key J");
        Main.play("tick");
    }

    @Test
    void eachButtonOpensItsScreenBackReturnsToTheSameTerminalAndCloseLeavesNone() throws Exception {
        class_437 terminal = client.field_1755;
        assertEquals("screen: Combat Forms\n", Main.play("click 490 207"));
        // 317,320 is the submenus' Back point; assertSame then proves the earlier terminal
        // instance is shown again.
        assertEquals("screen: PSWG Terminal\n", Main.play("click 317 320"));
        assertSame(terminal, client.field_1755);
        assertEquals("screen: Crystal Management\n", Main.play("click 490 237"));
        assertEquals("screen: PSWG Terminal\n", Main.play("click 317 320"));
        assertSame(terminal, client.field_1755);
        assertEquals("screen: none\n", Main.play("click 490 297"));
    }

    @Test
    void aHoveredButtonGlowsFromTheSecondFrame(@TempDir Path dir) throws Exception {
        File shot = dir.resolve("shot.png").toFile();
        Main.play("move 490 207");
        Main.play("shot " + shot);
        // Both frames are written to the same file, so the image read back is the second one.
        Main.play("shot " + shot);
        BufferedImage image = ImageIO.read(shot);
        // Combat Forms starts at x 440: 439 is in the glow's margin, 436 the window behind it.
        assertNotEquals(image.getRGB(436, 207), image.getRGB(439, 207));
    }
}
