/*
 * Runs once per entry in MinecraftVersion.supportedVersions, each in a fresh LaunchClassLoader.
 * The first tick sets up the mod; the test then reads its key binding manager through reflection
 * and checks that the settings' binding array ends with a binding of the mod's class. It presses
 * key 45, ticks again, and checks the X-ray flag, the single reload and the blocks the transformed
 * renderer returns. It then checks the overlay text drawn by ui(); on 1.5.2 and 1.6.4 it also
 * checks the looking-at and clock placeholders.
 */
package net.belrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import net.belrivex.loader.MinecraftVersion;
import net.minecraft.launchwrapper.LaunchClassLoader;

/**
 * Starts the mod on the game stand-in of every supported version, each in a fresh class loader
 * that runs XRayClassTransformer over the classes it loads, as the game's launcher does.
 */
@RunWith(Parameterized.class)
public class VersionClassesTest {

	/**
	 * Each run is named after its version string.
	 */
	@Parameters(name = "{0}")
	public static List<String> versions() {
		return MinecraftVersion.supportedVersions;
	}

	@Parameter
	public String version;

	static LaunchClassLoader launchLoader() throws Exception {
		LaunchClassLoader loader = new LaunchClassLoader(LaunchClassLoader.classPath());
		// Made the context loader so code that looks classes up through the current thread finds
		// the loader's transformed copies.
		Thread.currentThread().setContextClassLoader(loader);
		return loader;
	}

	/**
	 * Reads a possibly private field; a null target reads a static one.
	 */
	static Object get(Class<?> owner, String name, Object target) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(target);
	}

	@Test
	public void xrayKeyHidesStoneAndOverlayShowsThePlayer() throws Exception {
		LaunchClassLoader loader = launchLoader();
		// Called through the new loader so the version lands in the copy of MinecraftVersion that
		// the loaded mod uses, not the one this test class sees.
		loader.loadClass(MinecraftVersion.class.getName()).getMethod("setVersion", String.class).invoke(null, version);
		// The mod's own classes stay untransformed; the transformer only rewrites game classes.
		loader.addTransformerExclusion("net.belrivex.");
		loader.registerTransformer("net.belrivex.loader.XRayClassTransformer");

		Class<?> mod = loader.loadClass(XRayMod.class.getName());
		mod.getMethod("tick").invoke(null);
		Object keybindingManager = get(mod, "keybindingManager", get(mod, "instance", null));
		Class<?> manager = loader.loadClass(KeybindingManager.class.getName());
		Object settings = get(manager, "target", keybindingManager);
		Class<?> keyBinding = (Class<?>) get(manager, "enumClass", keybindingManager);
		// arrayField holds a Field, which is then read from the settings object to get the live
		// binding array.
		Object[] bindings = (Object[]) ((Field) get(manager, "arrayField", keybindingManager)).get(settings);
		assertTrue(keyBinding.isInstance(bindings[bindings.length - 1]));

		Class<?> renderGlobal = loader.loadClass("RenderGlobal");
		// 45 is the code saved for the XRay key by default, as GameTest's config check shows.
		keyBinding.getMethod("press", int.class).invoke(null, 45);
		mod.getMethod("tick").invoke(null);
		assertEquals(true, get(loader.loadClass(XRayBase.class.getName()), "renderXRay", null));
		// 1.9.3 to 1.10.2 reload through the Patch visitors, the others in their own update().
		assertEquals(1, get(renderGlobal, "reloads", null));

		// s_rhclass holds the name of the class the visitor treats as the block renderer; it is
		// built with its no-argument constructor.
		String rhClass = (String) get(loader.loadClass("net.belrivex.loader.XRayClassVisitor"), "s_rhclass", null);
		Object renderer = loader.loadClass(rhClass).newInstance();
		java.lang.reflect.Method render = renderer.getClass().getMethod("renderBlock", int.class, int.class, int.class);
		// Some versions return numeric ids and others names, so each check accepts either form.
		// With X-ray on, x 0 and 2 come back as air and x 1 as diamond ore.
		assertTrue(String.valueOf(render.invoke(renderer, 0, 64, 0)).matches("0|air"));
		assertTrue(String.valueOf(render.invoke(renderer, 1, 64, 0)).matches("56|diamond_ore"));
		assertTrue(String.valueOf(render.invoke(renderer, 2, 64, 0)).matches("0|air"));

		// On 1.8.8 and 1.8.9 the hide-overlay flag is read from the remapped field, so aA is moot.
		if (version.equals("1.8.8") || version.equals("1.8.9"))
			settings.getClass().getField("aA").setBoolean(settings, true);
		@SuppressWarnings("unchecked")
		List<String> lines = (List<String>) get(loader.loadClass("FontRenderer"), "lines", null);
		// Cleared so only lines drawn by the next ui call are checked.
		lines.clear();
		mod.getMethod("ui").invoke(null);
		// The default template line "$aXYZ: {X} / {Y} / {Z}" turns "$a" into the section sign plus
		// "a". With the player at 10, 65, -4 this gives the expected line.
		assertTrue(lines.toString(), lines.contains("\u00A7aXYZ: 10 / 65 / -4"));

		// On 1.5.2 and 1.6.4 an entity looked at shows no block coordinates, and 960 ticks into an
		// hour is its minute 57.
		if (version.equals("1.5.2") || version.equals("1.6.4")) {
			Class<?> config = loader.loadClass(XRayConfig.class.getName());
			// getInstance is not public, so it is made accessible before the call.
			java.lang.reflect.Method instance = config.getDeclaredMethod("getInstance"), coordinates = config.getMethod("setCoordinates", String.class);
			instance.setAccessible(true);
			coordinates.setAccessible(true);
			coordinates.invoke(instance.invoke(null), "{lookingat}\n{clock} {24clock}");
			Object game = get(get(mod, "instance", null).getClass(), "minecraft", null);
			boolean v152 = version.equals("1.5.2");
			Field time = loader.loadClass("net.minecraft.client.World").getDeclaredField("time");
			time.setAccessible(true);
			// The game's world field is named "e" on 1.5.2 and "f" on 1.6.4.
			time.setLong(get(game.getClass(), v152 ? "e" : "f", game), 960);
			lines.clear();
			mod.getMethod("ui").invoke(null);
			assertEquals(Arrays.asList("Looking at: 1 64 0", "06:57 AM 06:57"), lines);
			Object target = get(game.getClass(), v152 ? "y" : "t", game);
			Field kind = target.getClass().getField("a");
			// Switching the target's kind to its second enum constant makes {lookingat} produce an
			// empty line, while the clock line is unchanged.
			kind.set(target, kind.getType().getEnumConstants()[1]);
			lines.clear();
			mod.getMethod("ui").invoke(null);
			assertEquals(Arrays.asList("", "06:57 AM 06:57"), lines);
		}
	}
}
