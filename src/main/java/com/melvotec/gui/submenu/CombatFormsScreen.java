/*
 * Shows a 300x200 panel with one button per form from initializeForms on the left and, on the
 * right, a scissored, word-wrapped and scrollable view of the selected form's name, subtitle,
 * description paragraphs and quote. Picking a form sets selectedForm and resets scrollOffset.
 * Mouse scrolling moves scrollOffset within bounds from getTotalContentHeight, which must repeat
 * the line and gap layout of method_25394 so the scroll range and the scrollbar agree. Apply Form
 * runs the form's command and closes the screen, and Back returns to the parent passed in.
 */
package com.melvotec.gui.submenu;

import com.melvotec.gui.components.StyledButton;
import com.melvotec.gui.data.LightsaberForm;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_5481;

@Environment(EnvType.CLIENT)
public class CombatFormsScreen extends class_437 {
    /**
     * The Back button reopens this same instance, so that screen keeps its own state.
     */
    private final class_437 parent;

    // UI Constants
    private static final int WINDOW_WIDTH = 300;
    private static final int WINDOW_HEIGHT = 200;
    private static final int LIST_WIDTH = 110;
    private static final int BUTTON_HEIGHT = 20;

    // Colors
    private static final int COLOR_BORDER = 0xFFFFAA00;
    private static final int COLOR_TITLE = 0xFFFFFF00;
    private static final int COLOR_TEXT = 0xFFFFFFFF;
    private static final int COLOR_QUOTE = 0xFFAAAAAA;
    private static final int COLOR_BACKGROUND = 0x88000000;
    private static final int COLOR_BORDER_GLOW = 0x44FFAA00;

    // Form data
    private LightsaberForm selectedForm;
    private final List<LightsaberForm> forms;
    /**
     * Pixels the detail text is shifted up. Scrolling keeps it between 0 and totalHeight - 110,
     * and it is only changed when the content is taller than 110.
     */
    private int scrollOffset = 0;

    public CombatFormsScreen(class_437 parent) {
        super(class_2561.method_43470("Combat Forms"));
        this.parent = parent;
        this.forms = initializeForms();
        // Starts on the first form so the details pane is filled on open. This requires forms to
        // be non-empty.
        this.selectedForm = forms.get(0);
    }

    /**
     * List order sets button order from top to bottom. Arrays.asList gives a fixed-size list.
     */
    private List<LightsaberForm> initializeForms() {
        return Arrays.asList(
                new LightsaberForm(
                        "Form I: Shii-Cho",
                        "The Way of the Sarlacc",
                        new String[]{
                                "The oldest of the lightsaber combat forms.",
                                "This form emphasizes disarmament and basic but effective movements."
                        },
                        "\"Mastery of the basics is the key to victory.\"",
                        "pswg:forms/shii_cho"
                ),
                new LightsaberForm(
                        "Form II: Makashi",
                        "The Way of the Ysalamir",
                        new String[]{
                                "An elegant form favoring economy of movement.",
                                "Perfect for dueling, it allows graceful wielding of two sabers."
                        },
                        "\"Elegance in combat is an art form.\"",
                        "pswg:forms/makashi"
                ),
                new LightsaberForm(
                        "Form III: Soresu",
                        "The Way of the Mynock",
                        new String[]{
                                "The ultimate defensive form, designed to withstand attacks.",
                                "Favors protection and endurance in combat."
                        },
                        "\"The best offense is an impenetrable defense.\"",
                        "pswg:forms/soresu"
                ),
                new LightsaberForm(
                        "Form IV: Ataru",
                        "The Way of the Hawk-bat",
                        new String[]{
                                "An acrobatic form using the Force for quick movements.",
                                "Favors agility and surprise attacks from the air."
                        },
                        "\"Combat is a ballet, and the entire universe is our stage.\"",
                        "pswg:forms/ataru"
                ),
                new LightsaberForm(
                        "Form VII: Juyo",
                        "The Way of the Vornskr",
                        new String[]{
                                "The most ferocious and unpredictable form.",
                                "Mastery of the double-blade and reverse grip."
                        },
                        "\"Embrace chaos to find harmony.\"",
                        "pswg:forms/juyo"
                )
        );
    }

    @Override
    protected void method_25426() {
        int startX = (this.field_22789 - WINDOW_WIDTH) / 2;
        int startY = (this.field_22790 - WINDOW_HEIGHT) / 2;
        int buttonX = startX + 10;
        int firstButtonY = startY + 40;

        // Form selection buttons
        for (int i = 0; i < forms.size(); i++) {
            // Each lambda captures its own form. Resetting scrollOffset matters because the old
            // offset could be past the new form's scroll range.
            final LightsaberForm form = forms.get(i);
            var button = StyledButton.styledBuilder(
                            class_2561.method_43470(form.getName()),
                            b -> { selectedForm = form; scrollOffset = 0; }
                    ).dimensions(buttonX, firstButtonY + (i * 25), LIST_WIDTH, BUTTON_HEIGHT)
                    .colors(COLOR_TEXT, COLOR_TITLE)
                    .build();
            // Buttons are placed 25 apart and 20 high, leaving 5-pixel gaps. The fifth form spans
            // startY + 140 to startY + 160, above the action row at startY + 170.
            this.method_37063(button);
        }

        // Action buttons
        var applyButton = StyledButton.styledBuilder(
                        class_2561.method_43470("Apply Form"),
                        b -> {
                            // The Apply button spans startX + 160 to startX + 260. Its press runs
                            // executeCommand with the "function ..." string from getCommand.
                            if (selectedForm != null) {
                                executeCommand(selectedForm.getCommand());
                            }
                        }
                ).dimensions(startX + WINDOW_WIDTH - 140, startY + WINDOW_HEIGHT - 30, 100, BUTTON_HEIGHT)
                .colors(COLOR_TEXT, COLOR_TITLE)
                .build();
        this.method_37063(applyButton);

        var backButton = StyledButton.styledBuilder(
                        class_2561.method_43470("Back"),
                        b -> class_310.method_1551().method_1507(parent)
                ).dimensions(startX + 10, startY + WINDOW_HEIGHT - 30, 60, BUTTON_HEIGHT)
                .colors(COLOR_TEXT, COLOR_TITLE)
                .build();
        this.method_37063(backButton);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);

        int startX = (this.field_22789 - WINDOW_WIDTH) / 2;
        int startY = (this.field_22790 - WINDOW_HEIGHT) / 2;

        // Main window
        context.method_25294(startX, startY, startX + WINDOW_WIDTH, startY + WINDOW_HEIGHT, COLOR_BACKGROUND);
        for (int i = 0; i < 2; i++) {
            context.method_49601(startX - i, startY - i, WINDOW_WIDTH + (i * 2), WINDOW_HEIGHT + (i * 2), COLOR_BORDER_GLOW);
        }

        // Title
        context.method_27534(field_22793, method_25440(), field_22789 / 2, startY + 10, COLOR_TITLE);

        // Separator
        int separatorX = startX + LIST_WIDTH + 20;
        context.method_25294(separatorX, startY + 30, separatorX + 1, startY + WINDOW_HEIGHT - 30, COLOR_BORDER);

        // Form details with scrolling
        if (selectedForm != null) {
            // The text column runs from startX + 150 to startX + 280. This leaves room for the
            // scrollbar at startX + 285 to startX + 291 inside the 300-wide panel.
            int textX = separatorX + 20;
            int textY = startY + 40;
            int textWidth = 130;
            int viewHeight = 110;

            // Enable scissor for text area
            context.method_44379(textX, textY, textX + textWidth, textY + viewHeight);

            // Apply scroll
            context.method_51448().method_22903();
            // The translation only moves drawing, so currentY stays in unscrolled coordinates and
            // the measured height does not depend on scrollOffset. The push here must be matched
            // by the pop before the scissor ends.
            context.method_51448().method_46416(0.0F, -scrollOffset, 0.0F);

            // Advances by field_2000 for each wrapped line plus fixed gaps. The final value gives
            // the content height for the scrollbar.
            int currentY = textY;

            // Form name
            List<class_5481> nameLines = field_22793.method_1728(class_2561.method_30163(selectedForm.getName()), textWidth);
            for (class_5481 line : nameLines) {
                context.method_51430(field_22793, line, textX, currentY, COLOR_TITLE, true);
                currentY += field_22793.field_2000;
            }
            // The gaps are 5 after the name, 10 after the subtitle, 5 after each paragraph and 10
            // before the quote. getTotalContentHeight must use the same values.
            currentY += 5;

            // Subtitle
            List<class_5481> subtitleLines = field_22793.method_1728(class_2561.method_30163(selectedForm.getSubtitle()), textWidth);
            for (class_5481 line : subtitleLines) {
                context.method_51430(field_22793, line, textX, currentY, COLOR_TITLE, true);
                currentY += field_22793.field_2000;
            }
            currentY += 10;

            // Description
            for (String desc : selectedForm.getDescription()) {
                List<class_5481> descLines = field_22793.method_1728(class_2561.method_30163(desc), textWidth);
                for (class_5481 line : descLines) {
                    context.method_51430(field_22793, line, textX, currentY, COLOR_TEXT, true);
                    currentY += field_22793.field_2000;
                }
                currentY += 5;
            }
            currentY += 10;

            // Quote
            List<class_5481> quoteLines = field_22793.method_1728(class_2561.method_30163(selectedForm.getQuote()), textWidth);
            for (class_5481 line : quoteLines) {
                context.method_51430(field_22793, line, textX, currentY, COLOR_QUOTE, true);
                currentY += field_22793.field_2000;
            }

            context.method_51448().method_22909();
            context.method_44380();

            // Scrollbar
            int totalHeight = currentY - textY;
            if (totalHeight > viewHeight) {
                int scrollbarX = textX + textWidth + 5;
                // The handle is proportional to the visible share, with a 20-pixel minimum. For
                // total 220 it is 110 * 110 / 220 = 55; for total 700 the result of 17 is raised
                // to 20.
                int handleHeight = Math.max(20, viewHeight * viewHeight / totalHeight);
                // Maps offset 0 to the track top and the maximum offset to the track bottom. For
                // total 220 and handle 55, offset 55 gives textY + 55 * 55 / 110 = textY + 27. The
                // divisor is positive because this branch needs totalHeight > viewHeight.
                int handleY = textY + (scrollOffset * (viewHeight - handleHeight) / (totalHeight - viewHeight));

                context.method_25294(scrollbarX, textY, scrollbarX + 6, textY + viewHeight, 0x33FFFFFF);
                context.method_25294(scrollbarX, handleY, scrollbarX + 6, handleY + handleHeight, 0xFFFFFFFF);
            }
        }

        // Drawn last so the buttons appear over the panel.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Each unit of verticalAmount moves 10 pixels, and a positive amount lowers the offset. For
     * example, offset 30 with -1 gives 40; with 0.5 it gives 25 after the int cast. method_15340
     * is given the bounds 0 and totalHeight - viewHeight.
     */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (selectedForm != null) {
            // Must equal viewHeight in method_25394, or the scroll range and the visible area
            // drift apart.
            int viewHeight = 110;
            int totalHeight = getTotalContentHeight();

            // When the content fits, the event is not consumed and false is returned.
            if (totalHeight > viewHeight) {
                scrollOffset = class_3532.method_15340(
                        (int)(scrollOffset - verticalAmount * 10),
                        0,
                        totalHeight - viewHeight
                );
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    /**
     * Redoes the wrapping at the same 130-pixel width to get the height without drawing. The
     * result is 0 when no form is selected.
     */
    private int getTotalContentHeight() {
        if (selectedForm == null) return 0;

        int textWidth = 130;
        int height = 0;

        // Name
        height += field_22793.method_1728(class_2561.method_30163(selectedForm.getName()), textWidth).size() * field_22793.field_2000;
        height += 5;

        // Subtitle
        height += field_22793.method_1728(class_2561.method_30163(selectedForm.getSubtitle()), textWidth).size() * field_22793.field_2000;
        height += 10;

        // Description
        for (String desc : selectedForm.getDescription()) {
            height += field_22793.method_1728(class_2561.method_30163(desc), textWidth).size() * field_22793.field_2000;
            height += 5;
        }
        height += 10;

        // Quote
        height += field_22793.method_1728(class_2561.method_30163(selectedForm.getQuote()), textWidth).size() * field_22793.field_2000;

        return height;
    }

    /**
     * Passes the command to field_1724.field_3944.method_45731 and then clears the screen. When
     * field_1724 is null, nothing runs and the screen stays open.
     */
    private void executeCommand(String command) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            client.field_1724.field_3944.method_45731(command);

            // Close the screen after applying
            client.method_1507(null);
        }
    }
}
