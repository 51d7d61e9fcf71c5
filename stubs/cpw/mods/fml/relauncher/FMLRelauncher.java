/*
 * Stand-in for FML's start of the game: loads the coremods named in the system property
 * fml.coreMods.load (comma separated), registers their class transformers, then starts the game
 * through its loader with the given arguments.
 */
package cpw.mods.fml.relauncher;

import java.util.HashMap;

import net.minecraft.launchwrapper.LaunchClassLoader;

public class FMLRelauncher {
	public static void main(String[] args) throws Exception {
		RelaunchClassLoader loader = new RelaunchClassLoader(LaunchClassLoader.classPath());
		Thread.currentThread().setContextClassLoader(loader);
		for (String name : System.getProperty("fml.coreMods.load", "").split(",")) {
			if (name.isEmpty())
				continue;
			Class<?> coreMod = loader.loadClass(name);
			IFMLLoadingPlugin.TransformerExclusions exclusions = coreMod.getAnnotation(IFMLLoadingPlugin.TransformerExclusions.class);
			if (exclusions != null)
				for (String prefix : exclusions.value())
					loader.addTransformerExclusion(prefix);
			IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) coreMod.newInstance();
			// Empty here; FML passes entries such as mcLocation.
			plugin.injectData(new HashMap<String, Object>());
			String[] transformers = plugin.getASMTransformerClass();
			if (transformers != null)
				for (String transformer : transformers)
					loader.registerFMLTransformer(transformer);
		}
		loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}
}
