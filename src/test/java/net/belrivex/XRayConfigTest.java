/*
 * Each case starts and ends with no config file and no loaded XRayConfig. Defaults must come back
 * both for a missing file and for an unreadable one. Saved settings must survive dropping the
 * loaded instance.
 */
package net.belrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class XRayConfigTest {

	static final File file = new File("config", "XRay.json");

	/**
	 * Running both before and after keeps a file or instance left by a failed case from reaching
	 * the next case or other test classes.
	 */
	@Before
	@After
	public void reset() throws Exception {
		file.delete();
		forget();
	}

	/** Drops the loaded settings, so the next getInstance reads the file. */
	static void forget() throws Exception {
		Field instance = XRayConfig.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Clearing the static instance makes the next getInstance read config/XRay.json again.
		instance.set(null, null);
	}

	static void assertDefaults() {
		XRayConfig config = XRayConfig.getInstance();
		// Copied into an ArrayList so the order of the names can be compared against a List.
		assertEquals(Arrays.asList("XRay", "Cave Finder"), new ArrayList<>(config.getProfileNames()));
		assertTrue(config.getProfile("Cave Finder").isBlockVisible("tile.torch.name"));
		assertFalse(config.getProfile("Cave Finder").isBlockVisible("tile.dirt.name"));
		assertEquals("$d{FPS}\n$aXYZ: {X} / {Y} / {Z}\n$c{Fly}", config.getCoordinates());
		assertTrue(config.isCoordsEnabled());
	}

	@Test
	public void missingFileGivesDefaults() {
		assertDefaults();
		// Reading the defaults must not create the file.
		assertFalse(file.exists());
	}

	@Test
	public void emptyOrCorruptFileGivesDefaults() throws Exception {
		file.getParentFile().mkdirs();
		// An empty file and a truncated JSON document must both fall back to the defaults.
		for (String text : new String[] { "", "{\"coordinates\": [" }) {
			Files.write(file.toPath(), text.getBytes("UTF-8"));
			// Dropped for each text so every file content is actually read.
			forget();
			assertDefaults();
		}
	}

	@Test
	public void savedSettingsAreReadBack() throws Exception {
		XRayConfig.getInstance().setCoordinates("{X} {Z}");
		XRayConfig.getInstance().setCoordsEnabled(false);
		XRayConfig.saveConfig();
		// Dropping the instance forces the values below to come from the saved file.
		forget();

		XRayConfig config = XRayConfig.getInstance();
		assertEquals("{X} {Z}", config.getCoordinates());
		assertFalse(config.isCoordsEnabled());
		assertEquals(Arrays.asList("XRay", "Cave Finder"), new ArrayList<>(config.getProfileNames()));
		// A profile left untouched must still come back from the file with its hidden blocks.
		assertFalse(config.getProfile("Cave Finder").isBlockVisible("tile.dirt.name"));
	}
}
