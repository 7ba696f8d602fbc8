/*
 * Registers a client-only key binding through KeyBindingHelper in the pswg category, with GLFW J
 * as its default key. At the end of each client tick it consumes all pending presses of that
 * binding and opens a PSWGScreen while client.field_1755 is null.
 */
package com.melvotec;

import com.melvotec.gui.PSWGScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class MelvotecPSWGAdditionsCompatibilityClient implements ClientModInitializer {
    private static final String CATEGORY = "key.categories.pswg";
    public static final class_304 OPEN_MENU = KeyBindingHelper.registerKeyBinding(
            new class_304("key.pswg.open_menu", class_3675.class_307.field_1668, GLFW.GLFW_KEY_J, CATEGORY));

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The while loop uses up every queued press in this tick. A press that arrives while
            // field_1755 is set is dropped rather than kept for later.
            while (OPEN_MENU.method_1436()) {
                if (client.field_1755 == null) {
                    client.method_1507(new PSWGScreen());
                }
            }
        });
    }
}
