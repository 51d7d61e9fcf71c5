package net.belrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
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

	@Parameters(name = "{0}")
	public static List<String> versions() {
		return MinecraftVersion.supportedVersions;
	}

	@Parameter
	public String version;

	static LaunchClassLoader launchLoader() throws Exception {
		String[] classPath = System.getProperty("java.class.path").split(File.pathSeparator);
		URL[] urls = new URL[classPath.length];
		for (int i = 0; i < classPath.length; i++)
			urls[i] = new File(classPath[i]).toURI().toURL();
		LaunchClassLoader loader = new LaunchClassLoader(urls);
		Thread.currentThread().setContextClassLoader(loader);
		return loader;
	}

	static Object get(Class<?> owner, String name, Object target) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(target);
	}

	@Test
	public void xrayKeyHidesStoneAndOverlayShowsThePlayer() throws Exception {
		LaunchClassLoader loader = launchLoader();
		loader.loadClass(MinecraftVersion.class.getName()).getMethod("setVersion", String.class).invoke(null, version);
		loader.addTransformerExclusion("net.belrivex.");
		// The built jar carries ASM under net.belrivex.; unshaded, it must not transform itself.
		loader.addTransformerExclusion("org.objectweb.asm.");
		loader.registerTransformer("net.belrivex.loader.XRayClassTransformer");

		Class<?> mod = loader.loadClass(XRayMod.class.getName());
		mod.getMethod("tick").invoke(null);
		Object gui = get(mod, "gui", get(mod, "instance", null));
		Class<?> manager = loader.loadClass(KeybindingManager.class.getName());
		Object settings = get(manager, "target", gui);
		Class<?> keyBinding = (Class<?>) get(manager, "enumClass", gui);
		Object[] bindings = (Object[]) ((Field) get(manager, "arrayField", gui)).get(settings);
		assertTrue(keyBinding.isInstance(bindings[bindings.length - 1]));

		Class<?> renderGlobal = loader.loadClass("RenderGlobal");
		keyBinding.getMethod("press", int.class).invoke(null, 45);
		mod.getMethod("tick").invoke(null);
		assertEquals(true, get(loader.loadClass(XRayBase.class.getName()), "renderXRay", null));
		// 1.9.3 to 1.10.2 reload through the Patch visitors, the others in their own update().
		assertEquals(1, get(renderGlobal, "reloads", null));

		String rhClass = (String) get(loader.loadClass("net.belrivex.loader.XRayClassVisitor"), "s_rhclass", null);
		Object renderer = loader.loadClass(rhClass).newInstance();
		java.lang.reflect.Method render = renderer.getClass().getMethod("renderBlock", int.class, int.class, int.class);
		assertTrue(String.valueOf(render.invoke(renderer, 0, 64, 0)).matches("0|air"));
		assertTrue(String.valueOf(render.invoke(renderer, 1, 64, 0)).matches("56|diamond_ore"));
		assertTrue(String.valueOf(render.invoke(renderer, 2, 64, 0)).matches("0|air"));

		// On 1.8.8 and 1.8.9 the hide-overlay flag is read from the remapped field, so aA is moot.
		if (version.equals("1.8.8") || version.equals("1.8.9"))
			settings.getClass().getField("aA").setBoolean(settings, true);
		@SuppressWarnings("unchecked")
		List<String> lines = (List<String>) get(loader.loadClass("FontRenderer"), "lines", null);
		lines.clear();
		mod.getMethod("ui").invoke(null);
		assertTrue(lines.toString(), lines.contains("\u00A7aXYZ: 10 / 65 / -4"));
	}
}
