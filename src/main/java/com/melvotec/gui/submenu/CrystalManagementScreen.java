/*
 * Shows a centered client-side window that lets the player pick a crystal bleeding or purification
 * action, read its scrollable description, and start it through a server function command. The
 * init method builds the fixed action buttons, and the render method draws the frame and the
 * chosen description. Rendering also adds a "Begin Process" button the first time the off-hand
 * item carries a "pswg:crystal" tag whose "bleed" value is 0 or 1. Scrolling uses the
 * getTotalContentHeight method, which must lay out the same text as rendering so the two heights
 * agree.
 */
package com.melvotec.gui.submenu;

import com.melvotec.gui.components.StyledButton;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_5481;

@Environment(EnvType.CLIENT)
public class CrystalManagementScreen extends class_437 {
    /**
     * Screen reopened by the Back button.
     */
    private final class_437 parent;
    private static final int WINDOW_WIDTH = 300;
    private static final int WINDOW_HEIGHT = 200;

    private static final int LIST_WIDTH = 110;
    private static final int BUTTON_HEIGHT = 20;

    private static final int COLOR_BORDER = 0xFF800080;
    private static final int COLOR_TITLE = 0xFFE066FF;
    private static final int COLOR_TEXT = 0xFFFFFFFF;
    private static final int COLOR_QUOTE = 0xFFB366CC;
    private static final int COLOR_BACKGROUND = 0x88000000;
    private static final int COLOR_BORDER_GLOW = 0x44800080;

    @Environment(EnvType.CLIENT)
    private enum CrystalAction {
        BLEEDING, PURIFICATION
    }

    /**
     * Null until a list button is pressed; while null no description is drawn, scrolling is
     * ignored and the begin button does nothing.
     */
    private CrystalAction selectedAction = null;
    /**
     * Pixels the description is shifted up; each list button resets it to 0 so a new description
     * starts at its top.
     */
    private int scrollOffset = 0;
    /**
     * Guards against adding a new begin button on every frame, since rendering adds it.
     */
    private boolean beginButtonAdded = false;

    public CrystalManagementScreen(class_437 parent) {
        super(class_2561.method_43470("Crystal Management"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Children are cleared before init, so the begin button has to be added again
        this.beginButtonAdded = false;

        // Centers the window, e.g. a 854-pixel-wide screen gives (854 - 300) / 2 = 277.
        int startX = (this.field_22789 - WINDOW_WIDTH) / 2;
        int startY = (this.field_22790 - WINDOW_HEIGHT) / 2;

        int buttonX = startX + 10;
        int firstButtonY = startY + 40;

        this.method_37063(StyledButton.styledBuilder(class_2561.method_43470("Crystal Bleeding"),
                (button) -> { this.selectedAction = CrystalAction.BLEEDING; this.scrollOffset = 0; }).dimensions(buttonX, firstButtonY,
                        LIST_WIDTH, BUTTON_HEIGHT).colors(COLOR_TEXT, COLOR_TITLE).build());

        this.method_37063(StyledButton.styledBuilder(class_2561.method_43470("Crystal Purification"),
                (button) -> { this.selectedAction = CrystalAction.PURIFICATION; this.scrollOffset = 0; })
                .dimensions(buttonX, firstButtonY + 25, LIST_WIDTH, BUTTON_HEIGHT).colors(COLOR_TEXT, COLOR_TITLE)
                .build());

        this.method_37063(StyledButton.styledBuilder(class_2561.method_43470("Back"),
                (button) -> class_310.method_1551().method_1507(parent)).dimensions(startX + 10, startY + WINDOW_HEIGHT - 30,
                        60, BUTTON_HEIGHT).colors(COLOR_TEXT, COLOR_TITLE).build());
    }

    /**
     * True only when the off-hand stack matches the checked item, has NBT, and its "pswg:crystal"
     * compound has "bleed" equal to 0.
     */
    private boolean canBleedCrystal() {
        class_1657 player = class_310.method_1551().field_1724;
        if (player == null)
            return false;
        class_1799 crystal = player.method_6079();

        if (!crystal.method_31574(class_1802.field_27063) || !crystal.method_7985()) {
            return false;
        }

        class_2487 nbt = crystal.method_7969();
        return nbt != null && nbt.method_10545("pswg:crystal")
                && nbt.method_10562("pswg:crystal").method_10550("bleed") == 0;
    }

    /**
     * Same checks as canBleedCrystal, but the "bleed" value must be 1.
     */
    private boolean canPurifyCrystal() {
        class_1657 player = class_310.method_1551().field_1724;
        if (player == null)
            return false;
        class_1799 crystal = player.method_6079();

        if (!crystal.method_31574(class_1802.field_27063) || !crystal.method_7985()) {
            return false;
        }

        class_2487 nbt = crystal.method_7969();
        return nbt != null && nbt.method_10545("pswg:crystal")
                && nbt.method_10562("pswg:crystal").method_10550("bleed") == 1;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);
        int startX = (this.field_22789 - WINDOW_WIDTH) / 2;
        int startY = (this.field_22790 - WINDOW_HEIGHT) / 2;

        context.method_25294(startX, startY, startX + WINDOW_WIDTH, startY + WINDOW_HEIGHT, COLOR_BACKGROUND);

        // Two outlines, each one pixel further out than the last, for i = 0 and 1.
        for (int i = 0; i < 2; i++) {
            context.method_49601(startX - i, startY - i, WINDOW_WIDTH + i * 2, WINDOW_HEIGHT + i * 2, COLOR_BORDER_GLOW);
        }

        context.method_27534(field_22793, method_25440(), this.field_22789 / 2, startY + 10, COLOR_TITLE);

        // The separator sits 20 pixels right of the list buttons, which span startX + 10 to startX
        // + 120.
        int separatorX = startX + LIST_WIDTH + 20;
        context.method_25294(separatorX, startY + 30, separatorX + 1, startY + WINDOW_HEIGHT - 30, COLOR_BORDER);

        if (selectedAction != null) {
            int descX = separatorX + 20;
            int descY = startY + 40;
            // Description width is 300 - 110 - 60 = 130 pixels, starting at separatorX + 20, so it
            // ends 10 pixels before the window edge with room for the scrollbar.
            int maxWidth = WINDOW_WIDTH - LIST_WIDTH - 60;

            // Visible description height is 110 pixels, leaving space for the title above and the
            // bottom buttons below.
            int contentHeight = WINDOW_HEIGHT - 90;

            // Clip the description to its area and shift it by the scroll offset
            context.method_44379(descX, descY, descX + maxWidth, descY + contentHeight);

            // The translation is pushed so the pop further down restores the matrix before the
            // scrollbar and later widgets are drawn unshifted; the scissor area is in unshifted
            // coordinates, so lines moved above descY are clipped.
            context.method_51448().method_22903();
            context.method_51448().method_46416(0.0F, -scrollOffset, 0.0F);

            int currentY = descY;

            String title = selectedAction == CrystalAction.BLEEDING ? "Crystal Bleeding" : "Crystal Purification";

            String necessity = selectedAction == CrystalAction.BLEEDING ? "Requires a pure kyber crystal"
                    : "Requires a bled kyber crystal";
            String lore = selectedAction == CrystalAction.BLEEDING
                    ? "Crystal bleeding is a technique where dark side users pour their pain and rage into a kyber crystal, corrupting its natural attunement and turning it crimson red."
                    : "Through meditation and connection with the Force, one can attempt to heal a corrupted crystal, restoring its natural resonance.";

            List<class_5481> titleLines = field_22793.method_1728(class_2561.method_30163(title), maxWidth);
            for (class_5481 line : titleLines) {
                context.method_51430(field_22793, line, descX, currentY, COLOR_TITLE, true);
                currentY += field_22793.field_2000;
            }
            // These gaps of 10, 15 and 15 pixels are repeated in getTotalContentHeight and must
            // change together with it.
            currentY += 10;

            List<class_5481> necessityLines = field_22793.method_1728(class_2561.method_30163(necessity), maxWidth);
            for (class_5481 line : necessityLines) {
                context.method_51430(field_22793, line, descX, currentY, COLOR_QUOTE, true);
                currentY += field_22793.field_2000;
            }
            currentY += 15;

            List<class_5481> loreLines = field_22793.method_1728(class_2561.method_30163(lore), maxWidth);
            for (class_5481 line : loreLines) {
                context.method_51430(field_22793, line, descX, currentY, COLOR_TEXT, true);
                currentY += field_22793.field_2000;
            }
            currentY += 15;

            context.method_51433(field_22793, "Success rate: 50%", descX, currentY, COLOR_TEXT, true);
            currentY += field_22793.field_2000;

            context.method_51448().method_22909();

            context.method_44380();

            // Measured after drawing, in unshifted coordinates, so it equals the full text height
            // regardless of scrollOffset.
            int totalContentHeight = currentY - descY;
            if (totalContentHeight > contentHeight) {
                int scrollbarX = descX + maxWidth + 5;
                // Thumb height scales with the visible fraction, e.g. 110 * 110 / 150 = 80 for 150
                // pixels of text, never below 20.
                int thumbHeight = Math.max(20, (contentHeight * contentHeight) / totalContentHeight);
                // Maps scrollOffset into the track, e.g. offset 40 of a 40-pixel range with an
                // 80-pixel thumb gives descY + 40 * 30 / 40 = descY + 30; the divisor is positive
                // because this branch needs more content than view.
                int thumbY = descY + (scrollOffset * (contentHeight - thumbHeight)) / (totalContentHeight - contentHeight);

                context.method_25294(scrollbarX, descY, scrollbarX + 6, descY + contentHeight, 0x33FFFFFF);
                context.method_25294(scrollbarX, thumbY, scrollbarX + 6, thumbY + thumbHeight, 0xFFFFFFFF);
            }
        }

        // Checked every frame until either condition holds once; after that the button stays until
        // init runs again.
        if (!beginButtonAdded && (canBleedCrystal() || canPurifyCrystal())) {
            beginButtonAdded = true;
            // The command is picked from selectedAction at click time, and the screen closes only
            // after a command is sent.
            this.method_37063(StyledButton.styledBuilder(class_2561.method_43470("Begin Process"), (button) -> {
                if (selectedAction == CrystalAction.BLEEDING) {
                    executeCommand("function pswg:start_bleeding");
                    class_310.method_1551().method_1507(null);
                } else if (selectedAction == CrystalAction.PURIFICATION) {
                    executeCommand("function pswg:start_purification");
                    class_310.method_1551().method_1507(null);
                }
            }).dimensions(startX + WINDOW_WIDTH - 140, startY + WINDOW_HEIGHT - 30, 100, BUTTON_HEIGHT)
                    .colors(COLOR_TEXT, COLOR_TITLE).build());
        }

        // Drawn last so the widgets appear above the window background.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (selectedAction != null) {
            int contentHeight = WINDOW_HEIGHT - 90;
            int totalContentHeight = getTotalContentHeight();

            if (totalContentHeight > contentHeight) {

                // Each wheel step moves the text 10 pixels, with a positive amount scrolling up
                // toward 0, and the offset is clamped to the range 0 to totalContentHeight -
                // contentHeight.
                scrollOffset = class_3532.method_15340((int)(scrollOffset - verticalAmount * 10), 0 , totalContentHeight - contentHeight);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps the game running while this screen is open.
        return false;
    }

    /**
     * Recomputes the height rendering reaches: wrapped line counts times font height for title,
     * necessity and lore, plus the 10, 15 and 15 pixel gaps and one success-rate line.
     */
    private int getTotalContentHeight() {
        if (selectedAction == null) {
            return 0;
        }

        int maxWidth = WINDOW_WIDTH - LIST_WIDTH - 60;
        int height = 0;

        String title = selectedAction == CrystalAction.BLEEDING ? "Crystal Bleeding" : "Crystal Purification";

        String necessity = selectedAction == CrystalAction.BLEEDING ? "Requires a pure kyber crystal"
                : "Requires a bled kyber crystal";
        String lore = selectedAction == CrystalAction.BLEEDING
                ? "Crystal bleeding is a technique where dark side users pour their pain and rage into a kyber crystal, corrupting its natural attunement and turning it crimson red."
                : "Through meditation and connection with the Force, one can attempt to heal a corrupted crystal, restoring its natural resonance.";

        height += field_22793.method_1728(class_2561.method_30163(title), maxWidth).size() * field_22793.field_2000;
        height += 10;

        height += field_22793.method_1728(class_2561.method_30163(necessity), maxWidth).size() * field_22793.field_2000;
        height += 15;

        height += field_22793.method_1728(class_2561.method_30163(lore), maxWidth).size() * field_22793.field_2000;
        height += 15;

        height += field_22793.field_2000;

        return height;
    }

    /**
     * Sends the command through the local player's network handler and does nothing when no player
     * exists.
     */
    private void executeCommand(String command) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            client.field_1724.field_3944.method_45731(command);
        }
    }
}
