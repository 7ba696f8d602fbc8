/*
 * Draws a centered 256x166 translucent terminal panel with a glow border, a center divider and a
 * title, and passes the player from field_22787 to class_490.method_2486 in the left half. Three
 * StyledButtons sit stacked in the right half. method_25426 builds them; Combat Forms and Crystal
 * Actions swap in a submenu that holds this screen as its parent, and Close sets the screen to
 * null. method_25394 redraws the panel every frame and uses a frame counter to pulse a white glow
 * behind matching buttons before super draws them.
 */
package com.melvotec.gui;

import com.melvotec.gui.components.StyledButton;
import com.melvotec.gui.submenu.CombatFormsScreen;
import com.melvotec.gui.submenu.CrystalManagementScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;

@Environment(EnvType.CLIENT)
public class PSWGScreen extends class_437 {
    private static final int WINDOW_WIDTH = 256;
    private static final int WINDOW_HEIGHT = 166;
    private static final int BUTTON_WIDTH = 100;
    private static final int BUTTON_HEIGHT = 20;

    // PSWG color scheme
    private static final int BLUE_HOLO = 0xFF00A3FF;
    private static final int DARKER_BLUE = 0xFF005280;
    private static final int BACKGROUND_COLOR = 0x88000000;
    private static final int BORDER_GLOW = 0x4400A3FF;

    private class_4185 combatFormsButton;
    private class_4185 crystalButton;
    private class_4185 closeButton;
    /**
     * Goes up by one on each method_25394 call and is never reset. The pulse speed therefore
     * follows the frame rate, and the count carries over when a submenu's Back button reopens this
     * same instance.
     */
    private int animationFrames = 0;

    public PSWGScreen() {
        super(class_2561.method_43470("PSWG Terminal"));
    }

    @Override
    protected void method_25426() {
        // The extra 5 shifts the button column right of the panel origin used in method_25394.
        // With field_22789 = 480, startX is 117 and buttonX is 117 + 256 - 100 - 20 = 253, so the
        // buttons end at 353, which is 15 pixels inside the panel's right edge at 368.
        int startX = (this.field_22789 - WINDOW_WIDTH) / 2 + 5;
        int startY = (this.field_22790 - WINDOW_HEIGHT) / 2;
        int buttonX = startX + WINDOW_WIDTH - BUTTON_WIDTH - 20;
        int firstButtonY = startY + 40;

        // Create buttons
        this.combatFormsButton = StyledButton.styledBuilder(
                class_2561.method_43470("Combat Forms"),
                        button -> showCombatFormsTab())
                .dimensions(buttonX, firstButtonY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .colors(0xFFFFFFFF, BLUE_HOLO)
                .build();

        this.crystalButton = StyledButton.styledBuilder(
                class_2561.method_43470("Crystal Actions"),
                        button -> showCrystalTab())
                .dimensions(buttonX, firstButtonY + 30, BUTTON_WIDTH, BUTTON_HEIGHT)
                .colors(0xFFFFFFFF, BLUE_HOLO)
                .build();

        // Close sits at firstButtonY + 90, which leaves one empty 30-pixel slot under Crystal
        // Actions. It ends 150 pixels below startY, inside the 166-pixel panel.
        this.closeButton = StyledButton.styledBuilder(
                class_2561.method_43470("Close"),
                        button -> closeMenu())
                .dimensions(buttonX, firstButtonY + 90, BUTTON_WIDTH, BUTTON_HEIGHT)
                .colors(0xFFFFFFFF, BLUE_HOLO)
                .build();

        // Add buttons
        this.method_37063(combatFormsButton);
        this.method_37063(crystalButton);
        this.method_37063(closeButton);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);
        animationFrames++;

        // Calculate window position
        int startX = (this.field_22789 - WINDOW_WIDTH) / 2;
        int startY = (this.field_22790 - WINDOW_HEIGHT) / 2;
        // Draw main window background
        context.method_25294(startX, startY, startX + WINDOW_WIDTH, startY + WINDOW_HEIGHT, BACKGROUND_COLOR);

        // Draw glowing border
        for (int i = 0; i < 2; i++) {
            // Each pass moves the outline one pixel outward and makes it two pixels larger. Passes
            // 0 and 1 together form a two-pixel band around the fill.
            context.method_49601(startX - i, startY - i, WINDOW_WIDTH + (i * 2), WINDOW_HEIGHT + (i * 2), BORDER_GLOW);
        }

        // Draw decorative line
        int separatorX = startX + (WINDOW_WIDTH / 2);
        context.method_25294(separatorX, startY + 10, separatorX + 1, startY + WINDOW_HEIGHT - 10, BLUE_HOLO);

        // Title
        context.method_25300(field_22793, "-= PLAYER MENU =-",
                startX + WINDOW_WIDTH/2, startY-15, BLUE_HOLO);

        if(class_310.method_1551().field_1724 != null) {
            class_490.method_2486(context,
                    startX + 10, startY + 10 ,
                    startX + 120, startY + WINDOW_HEIGHT + 14,
                    55, 0.0625F, mouseX, mouseY,
                    field_22787.field_1724);
        }


        // Draw button glow effects
        for (var child : this.method_25396()) {
            if (child instanceof class_4185 button && button.method_49606()) {
                // Alpha swings from 32 to 96 around 64, with a period of about 63 frames. At frame
                // 0 it is 64, which gives glowColor 0x40FFFFFF.
                int alpha = (int)((Math.sin(animationFrames / 10.0) * 32) + 64);
                int glowColor = (alpha << 24) | 0xFFFFFF;
                // The rectangle reaches two pixels past each button edge and is drawn before
                // super.method_25394. The button paints over its middle, so only the rim shows.
                context.method_25294(button.method_46426() - 2, button.method_46427() - 2,
                        button.method_46426() + button.method_25368() + 2,
                        button.method_46427() + button.method_25364() + 2,
                        glowColor);
            }
        }

        // Render buttons and other UI elements
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private void showCombatFormsTab() {
        // Passing this as parent lets the Back button in CombatFormsScreen restore this exact
        // instance instead of a new one.
        class_310.method_1551().method_1507(new CombatFormsScreen(this));
    }

    private void showCrystalTab() {
        class_310.method_1551().method_1507(new CrystalManagementScreen(this));
    }

    private void closeMenu() {
        this.field_22787.method_1507(null);
    }
}
