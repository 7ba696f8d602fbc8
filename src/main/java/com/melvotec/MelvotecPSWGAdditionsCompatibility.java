package com.melvotec;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MelvotecPSWGAdditionsCompatibility implements ModInitializer {
	/**
	 * The logger below is named by this exact string, so log lines carry it as written here.
	 */
	public static final String MOD_ID = "melvotec-pwsg";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Nothing runs at common initialization; everything this mod does is set up in the client
	 * initializer.
	 */
	@Override
	public void onInitialize() {
	}
}
