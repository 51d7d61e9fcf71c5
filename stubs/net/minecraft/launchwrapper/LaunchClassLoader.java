/*
 * Stand-in for LaunchWrapper's LaunchClassLoader: loads the game and its mods from the class path
 * itself and runs each class through the registered transformers, except classes under a
 * transformer exclusion. java.* and the launcher's own package come from the parent.
 */
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.security.CodeSource;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

public class LaunchClassLoader extends URLClassLoader {
	protected final List<IClassTransformer> transformers = new ArrayList<>();
	private final List<String> transformerExclusions = new ArrayList<>();

	public LaunchClassLoader(URL[] sources) {
		super(sources, LaunchClassLoader.class.getClassLoader());
		// The launcher's own libraries: the transformers' ASM must not pass through them.
		transformerExclusions.add("org.objectweb.asm.");
		// LaunchWrapper excludes more prefixes by default, javax. among them; here only these two
		// are excluded.
		transformerExclusions.add("com.google.common.");
	}

	/** The JVM's class path, which the launcher's loader loads from. */
	public static URL[] classPath() throws IOException {
		String[] classPath = System.getProperty("java.class.path").split(File.pathSeparator);
		URL[] urls = new URL[classPath.length];
		for (int i = 0; i < classPath.length; i++)
			urls[i] = new File(classPath[i]).toURI().toURL();
		return urls;
	}

	public void registerTransformer(String transformerClassName) {
		try {
			transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
		} catch (Exception e) {
			// LaunchWrapper logs a failed registration and goes on; this stub throws.
			throw new RuntimeException("could not register transformer " + transformerClassName, e);
		}
	}

	public void addTransformerExclusion(String prefix) {
		transformerExclusions.add(prefix);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (name.startsWith("java.") || name.startsWith("net.minecraft.launchwrapper."))
			return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null) {
				try {
					c = findClass(name);
				} catch (ClassNotFoundException e) {
					c = getParent().loadClass(name);
				}
			}
			return c;
		}
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		String path = name.replace('.', '/') + ".class";
		URL url = findResource(path);
		if (url == null)
			throw new ClassNotFoundException(name);
		try {
			URLConnection connection = url.openConnection();
			byte[] bytes;
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) != -1;)
					out.write(buffer, 0, n);
				bytes = out.toByteArray();
			}
			boolean excluded = false;
			for (String prefix : transformerExclusions)
				excluded |= name.startsWith(prefix);
			if (!excluded)
				for (IClassTransformer transformer : transformers)
					bytes = transformer.transform(name, name, bytes);
			URL source = connection instanceof JarURLConnection ? ((JarURLConnection) connection).getJarFileURL()
					: new URL(url.toString().substring(0, url.toString().length() - path.length()));
			return defineClass(name, bytes, 0, bytes.length, new CodeSource(source, (Certificate[]) null));
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}
}
