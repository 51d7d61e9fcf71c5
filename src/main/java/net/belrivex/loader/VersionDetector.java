package net.belrivex.loader;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

import lombok.SneakyThrows;

/**
 * This class implements reverse engineering to find the used minecraft version for the current
 * runtime.
 *
 */
public class VersionDetector {

	private static final Pattern VERSION_PATTERN = Pattern.compile("[1-9]+\\.[0-9]+(\\.[0-9]+)?");
	private static final Pattern MINECRAFT_VERSION_PATTERN = Pattern.compile("Minecraft [1-9]+\\.[0-9]+(\\.[0-9]+)?");

	/**
	 * Detect the version of the current running Minecraft instance.
	 *
	 * @return The detected version.
	 *
	 * @throws IOException If no matching version was found.
	 */
	public static String detectVersion() throws IOException {

		InputStream is;
		// Tries the system loader first, then this class, then the context loader; the first
		// stream found is used.
		if ((is = ClassLoader.getSystemResourceAsStream("net/minecraft/server/MinecraftServer.class")) == null)
			if ((is = VersionDetector.class.getResourceAsStream("/net/minecraft/server/MinecraftServer.class")) == null)
				if ((is = Thread.currentThread().getContextClassLoader().getResourceAsStream("net/minecraft/server/MinecraftServer.class")) == null)
		              throw new IOException("class not found on classpath");
		// The stream is always closed, whether a version is found or an exception is thrown.
		try (InputStream s2 = is) {
			return readVersionFromStream(s2);
		}
	}

	@SneakyThrows
	public static String detectVersionFromJar(File file) {

		try (JarFile jf = new JarFile(file, false)) {
			JarEntry je = jf.getJarEntry("net/minecraft/server/MinecraftServer.class");
			if (je != null)
				return readVersionFromStream(jf.getInputStream(je));
			else
				throw new IOException("class not found in jar");
		}
	}

	/**
	 * Read the constant pool of a class file and return the first string that looks like a version.
	 *
	 * @param in The class file stream.
	 *
	 * @return The version string.
	 *
	 * @throws IOException If the stream is no class file or no matching version string was found.
	 */
	private static String readVersionFromStream(InputStream in) throws IOException {

		DataInputStream dInput;
		if ((dInput = new DataInputStream(in)).readInt() != 0xcafebabe)
			throw new IOException("invalid magic number in file header");
		// Minor and major class-file versions are read and ignored; the next short is the constant
		// pool count.
		dInput.readUnsignedShort();
		dInput.readUnsignedShort();
		int length = dInput.readUnsignedShort();
		String s;
		// Pool entries are numbered from 1, so count minus one tags are read. The first matching
		// UTF8 entry wins.
		for (int i = 1; i < length; i++)
			switch (dInput.read()) {
			case 1:
				if (VERSION_PATTERN.matcher(s = dInput.readUTF()).matches())
					return s;
				else if (MINECRAFT_VERSION_PATTERN.matcher(s).matches())
					return s.substring(10);
				break;
			case 7:
			case 8:
			case 16:
				// Entries other than UTF8 are skipped by a fixed size per tag, since they hold no
				// version text.
				dInput.skip(2L);
				break;
			case 3:
			case 4:
			case 9:
			case 10:
			case 11:
			case 12:
			case 18:
				dInput.skip(4L);
				break;
			case 15:
				dInput.skip(3L);
				break;
			case 5:
			case 6:
				// Longs and doubles take two pool slots.
				dInput.skip(8L);
				i++;
				break;
			}
		// Thrown unchecked by callers through SneakyThrows.
		throw new IOException("pattern not found");
	}
}
