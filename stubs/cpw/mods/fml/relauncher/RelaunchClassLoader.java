/*
 * Stand-in for FML's class loader: the launcher's loader, with FML's own classes from the parent
 * and FML's class transformers run over every class outside a transformer exclusion.
 */
package cpw.mods.fml.relauncher;

import java.net.URL;

import net.minecraft.launchwrapper.LaunchClassLoader;

public class RelaunchClassLoader extends LaunchClassLoader {
	public RelaunchClassLoader(URL[] sources) {
		super(sources);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (name.startsWith("cpw.mods.fml.relauncher."))
			return getParent().loadClass(name);
		return super.loadClass(name, resolve);
	}

	void registerFMLTransformer(String name) throws ReflectiveOperationException {
		IClassTransformer transformer = (IClassTransformer) loadClass(name).newInstance();
		transformers.add(transformer::transform);
	}
}
