/*
 * Locates the Minecraft data directory for the running operating system and lists a directory's
 * direct children. From those children it picks out jar or litemod archives whose manifest
 * TweakClass names one of the two XRay tweakers. It also converts dates between JSON strings and
 * Date: formatIsoDate writes the offset with a colon, and parseDate tries a display pattern, then
 * the ISO pattern, then a repaired ISO form. Both shared formatters are used only while holding
 * the displayDateFormat lock.
 */
package net.belrivex.installer;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.jar.JarFile;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

/**
 * Utility methods for the installer.
 * 
 */
public final class InstallerUtils {

	/**
	 * Windows uses APPDATA when it is set and user.home otherwise; a system whose name contains
	 * none of "win", "mac", "linux" or "unix" falls back to a non-hidden "minecraft" folder.
	 */
	public static File getMinecraftDirectory() {
		String userHome = System.getProperty("user.home", ".");
		String osString;

		if ((osString = System.getProperty("os.name").toLowerCase()).contains("win")) {
			return new File(System.getenv("APPDATA") != null ? System.getenv("APPDATA") : userHome, ".minecraft/");
		} else if (osString.contains("mac")) {
			return new File(userHome, "Library/Application Support/minecraft");
		} else if (osString.contains("linux") || osString.contains("unix")) {
			return new File(userHome, ".minecraft/");
		} else {
			return new File(userHome, "minecraft/");
		}
	}

	/**
	 * Only checks that versions/<version> exists in the data directory; nothing inside it is read.
	 */
	public static boolean isVersionInstalled(String version) {
		return new File(getMinecraftDirectory(), "versions/" + version).exists();
	}

	public static Collection<File> listFiles(File file) {
		return collectFiles(file, new LinkedList<File>(), false);
	}

	/**
	 * Directories are added as entries too, before their own contents when recursive is true; a
	 * path that listFiles cannot read, or that is not a directory, adds nothing.
	 */
	private static Collection<File> collectFiles(File file, Collection<File> collection, boolean recursive) {
		File[] files = file.listFiles();

		if (files != null) {
			for (File insideFile : files) {
				if (insideFile.isDirectory()) {
					collection.add(insideFile);
					if (recursive)
						collectFiles(insideFile, collection, recursive);
				} else {
					collection.add(insideFile);
				}
			}
		}

		return collection;
	}

	protected static List<File> findXrayMods(File dir) {
		List<File> files = new LinkedList<>();

		for (File f : InstallerUtils.listFiles(dir))
			if (f.getName().endsWith(".jar") || f.getName().endsWith(".litemod"))
				try (JarFile jf = new JarFile(f, false)) {
					if (jf.getManifest() != null) {
						String s;
						if ((s = jf.getManifest().getMainAttributes().getValue("TweakClass")) != null
								&& (s.contains("XRayForgeTweaker") || s.contains("XRayTweaker")))
							files.add(f);
					}
				} catch (IOException e) {
					// Ignore any file that couldn't be read.
				}
		return files;
	}

	private static final DateFormat displayDateFormat = new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US);
	private static final DateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

	/**
	 * Example: "2014-03-01T12:30:45+0100" holds its offset digits at indexes 19 to 23, so
	 * splitting at 22 gives "2014-03-01T12:30:45+01:00".
	 */
	protected static JsonElement formatIsoDate(Date date) {
		// SimpleDateFormat is not thread-safe, so this single lock guards both formatters.
		synchronized (displayDateFormat) {
			String s = isoDateFormat.format(date);
			return new JsonPrimitive(s.substring(0, 22) + ":" + s.substring(22));
		}
	}

	protected static Date parseDate(String text) {
		synchronized (displayDateFormat) {
			try {
				return displayDateFormat.parse(text);
			} catch (ParseException e) {
				try {
					// Second attempt matches the plain ISO pattern, such as
					// "2014-03-01T12:30:45+0100".
					return isoDateFormat.parse(text);
				} catch (ParseException e2) {
					try {
						// Third attempt: "Z" becomes "+00:00", then the colon at index 22 is
						// dropped so the ISO pattern accepts it. Input too short for that also
						// ends in JsonParseException.
						String fixed = text.replace("Z", "+00:00");
						fixed = fixed.substring(0, 22) + fixed.substring(23);
						return isoDateFormat.parse(fixed);
					} catch (Exception e3) {
						// All three formats failed; callers get an unchecked JsonParseException instead
						// of null.
						throw new JsonParseException("Invalid date: " + text, e3);
					}
				}
			}
		}
	}
}
