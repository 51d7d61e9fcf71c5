/*
 * play feeds System.in one line per tick and captures System.out. It starts the game through
 * Launch.main with XRayTweaker, or through the FML relauncher with the coremod named in a system
 * property. frames keeps the printed lines with a given prefix. The cases check drawn frames,
 * overlay lines and the saved config after scripted key presses.
 */
package net.belrivex.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import cpw.mods.fml.relauncher.FMLRelauncher;
import net.minecraft.launchwrapper.Launch;

/**
 * Plays the 1.7.10 game stand-in through the launcher's start (tweaker) and Forge's start
 * (coremod), one line of key names per tick, and reads what the game prints each frame.
 */
public class GameTest {

	private static final File CONFIG = new File("config", "XRay.json");

	@Before
	public void newGameFolder() {
		// Deleted before each case so every game starts from the default settings.
		CONFIG.delete();
	}

	/**
	 * Runs the game and returns what it printed. The mod starts on the first tick, so an empty
	 * tick comes before the keys.
	 */
	static List<String> play(boolean forge, String... keys) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Each given key string becomes one line, which the game reads as one tick.
		System.setIn(new ByteArrayInputStream(("\n" + String.join("\n", keys) + "\n").getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			if (forge) {
				// The relauncher loads the coremod class named in this property.
				System.setProperty("fml.coreMods.load", XRayForgeTweaker.class.getName());
				FMLRelauncher.main(new String[0]);
			} else
				Launch.main(new String[] { "--tweakClass", XRayTweaker.class.getName(), "--gameDir", "." });
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return Arrays.asList(printed.toString("UTF-8").split("\n"));
	}

	static List<String> frames(List<String> printed, String prefix) {
		List<String> lines = new ArrayList<>();
		for (String line : printed)
			if (line.startsWith(prefix))
				lines.add(line);
		return lines;
	}

	static Object game(String className, String field) throws Exception {
		// Game classes are defined by Launch.classLoader, so static fields are read from its
		// copies.
		Field f = Launch.classLoader.loadClass(className).getDeclaredField(field);
		f.setAccessible(true);
		return f.get(null);
	}

	@Test
	public void tweakerStartDetectsTheVersionAndXRayHidesStone() throws Exception {
		List<String> frames = frames(play(false, "XRay"), "drawn:");
		// Before any key the three blocks draw with 3 opaque; after XRay only the diamond ore is
		// left and 0 are opaque.
		assertTrue(frames.get(0).startsWith("drawn: stone diamond_ore dirt (opaque 3)"));
		assertTrue(frames.get(1).startsWith("drawn: diamond_ore (opaque 0)"));
		assertEquals("1.7.10", Launch.classLoader.loadClass(MinecraftVersion.class.getName()).getMethod("getVersion").invoke(null));
		// --gameDir must stay in the argument list the tweaker leaves on the blackboard.
		assertTrue(((List<?>) Launch.blackboard.get("ArgumentList")).contains("--gameDir"));
	}

	@Test
	public void coremodStartPatchesThroughTheForgeTransformer() throws Exception {
		List<String> frames = frames(play(true, "XRay"), "drawn:");
		assertTrue(frames.get(0).startsWith("drawn: stone diamond_ore dirt"));
		assertTrue(frames.get(1).startsWith("drawn: diamond_ore (opaque 0)"));
	}

	@Test
	public void eachPatchShowsInTheGame() throws Exception {
		File version = new File("version.txt");
		Files.write(version.toPath(), "44".getBytes(StandardCharsets.UTF_8));
		// A newest version of 44, above the running 43, makes the title line carry the update
		// note.
		System.setProperty("xray.updateUrl", version.toURI().toString());
		List<String> printed = play(false, "XRay");
		List<String> frames = frames(printed, "drawn:");
		assertTrue(frames.get(0).endsWith("| sides culled | fog on | light f00000 | shade 0.2 | flying false, may fly false, speed 0.05 | y 65, fall hurts false"));
		// X-ray: no-display, all sides, fullbright (fog off, constant brightness), no shadows
		assertTrue(frames.get(1).startsWith("drawn: diamond_ore (opaque 0) | sides all | fog off | light f000f0 | shade 1.0 |"));
		assertTrue(printed.contains("branding: [XRay v43, Minecraft 1.7.10]"));
		List<String> titles = frames(printed, "title:");
		// The lookup runs off the game thread, so only the last title is sure to carry the note.
		assertEquals("title: Copyright Mojang AB. Do not distribute! - XRay v44 is out!", titles.get(titles.size() - 1));
		// F3+C triggers a debug crash, and the crash report must include the XRay version line.
		assertTrue(String.join("\n", play(false, "F3+C")).matches("(?s).*\nTime: [^\n]*\nXRay version: 43\nDescription: .*Manually triggered debug crash"));
	}

	@Test
	public void keyRules() throws Exception {
		// Fly: a tap allows flying, the next tap (after the double-tap window) takes it back, a
		// double tap flies and a tap while flying stops; no-fall stays on until the player lands.
		String[] keys = new String[30];
		Arrays.fill(keys, "");
		// Key i is read at tick i+1, so its effect shows in frames.get(i+1). For example, keys[12]
		// raises the speed in frame 13 from 0.05 to 0.0625, a factor of 1.25.
		keys[0] = keys[10] = keys[11] = keys[21] = "Fly";
		keys[9] = keys[12] = "Fly Speed +";
		List<String> frames = frames(play(false, keys), "drawn:");
		assertTrue(frames.get(1).contains("flying false, may fly true"));
		assertTrue(frames.get(10).contains("speed 0.05 |"));
		assertTrue(frames.get(11).contains("flying false, may fly false"));
		assertTrue(frames.get(12).contains("flying true, may fly true"));
		assertTrue(frames.get(13).contains("speed 0.0625 | y 66"));
		assertTrue(frames.get(23).contains("flying false, may fly false, speed 0.0625 | y 69, fall hurts false"));
		assertEquals(false, game("net.belrivex.XRayBase", "nofall"));

		// Speed stays within 0.25 to 5 times the game's.
		keys = new String[45];
		Arrays.fill(keys, "Fly Speed +");
		keys[0] = keys[1] = "Fly";
		Arrays.fill(keys, 25, 45, "Fly Speed -");
		frames = frames(play(false, keys), "drawn:");
		assertTrue(frames.get(25).contains("speed 0.25 |"));
		assertTrue(frames.get(45).contains("speed 0.0125 |"));

		// "Start flying on fly keypress": one press flies.
		Files.write(CONFIG.toPath(), "{\"useAlternativeFly\": true}".getBytes(StandardCharsets.UTF_8));
		// With useAlternativeFly set, the single press in keys[0] already shows flying in frame 1.
		assertTrue(frames(play(false, "Fly", ""), "drawn:").get(1).contains("flying true, may fly true"));

		// Fullbright alone keeps the shadows; Cave Finder shows its own blocks without all sides.
		CONFIG.delete();
		// Frames 1 to 4 follow Fullbright on, Fullbright off, Cave Finder and then XRay.
		frames = frames(play(false, "Fullbright", "Fullbright", "Cave Finder", "XRay"), "drawn:");
		assertTrue(frames.get(1).contains("(opaque 3) | sides culled | fog off | light f000f0 | shade 0.2"));
		assertTrue(frames.get(2).contains("fog on"));
		assertTrue(frames.get(3).startsWith("drawn: stone (opaque 0) | sides culled | fog on"));
		assertTrue(frames.get(4).startsWith("drawn: stone diamond_ore dirt (opaque 3)"));
	}

	@Test
	public void overlayTemplate() throws Exception {
		// "$$b" prints a literal "$b" and "$a" the section sign plus "a". {x1} gives 10.5 and
		// {CHUNKX}:{chunkposx} gives 0:10. The blank line from "\n\n" yields no overlay line.
		Files.write(CONFIG.toPath(), ("{\"coordinates\": \"$a{X} {x1} {CHUNKX}:{chunkposx} $$b\\n\\n{clock} {24clock}\\n{fly}.\"}")
				.getBytes(StandardCharsets.UTF_8));
		List<String> overlay = frames(play(false, "Fly"), "overlay:");
		// Three overlay lines per frame. {fly} is empty until the Fly press, then reads "Fly
		// enabled".
		assertEquals(Arrays.asList("overlay: \u00A7a10 10.5 0:10 $b", "overlay: 07:00 AM 07:00", "overlay: .",
				"overlay: \u00A7a10 10.5 0:10 $b", "overlay: 07:00 AM 07:00", "overlay: Fly enabled."), overlay);
	}

	@Test
	public void keyCodesAreSavedAndReadBackByTheNextStart() throws Exception {
		// The empty first tick plus 102 more gives the game time to write the config; no key is
		// pressed.
		String[] ticks = new String[102];
		Arrays.fill(ticks, "");
		play(false, ticks);
		String saved = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
		assertTrue(saved.contains("\"XRay\": 45"));
		// The saved XRay code is changed to 20 before a second start.
		Files.write(CONFIG.toPath(), saved.replace("\"XRay\": 45", "\"XRay\": 20").getBytes(StandardCharsets.UTF_8));
		play(false, ticks);
		// The second start must read 20 and save it again instead of restoring the default 45.
		assertTrue(new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8).contains("\"XRay\": 20"));
	}
}
