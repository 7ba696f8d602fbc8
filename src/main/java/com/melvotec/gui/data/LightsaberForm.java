/*
 * Holds one combat form's display strings and function id. getDescription returns the stored array
 * itself, not a copy.
 */
package com.melvotec.gui.data;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LightsaberForm {
    private final String name;
    private final String subtitle;
    private final String[] description;
    private final String quote;
    private final String command;

    public LightsaberForm(String name, String subtitle, String[] description, String quote, String command) {
        this.name = name;
        this.subtitle = subtitle;
        this.description = description;
        this.quote = quote;
        this.command = command;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String[] getDescription() {
        return description;
    }

    public String getQuote() {
        return quote;
    }

    /**
     * For example, the stored "pswg:forms/soresu" is returned as "function pswg:forms/soresu",
     * which is ready for executeCommand.
     */
    public String getCommand() {
        return "function " + command;
    }
}
