/*
 * Each case writes or points to a version file, then runs messageFor on it. The first call starts
 * the lookup and must return the line unchanged. After joining the lookup thread, the second call
 * shows the outcome.
 */
package net.belrivex;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each case loads UpdateChecker afresh (beside the JDK only), since it looks the version up only
 * once.
 */
public class UpdateCheckerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Asks once, waits for the lookup, then asks again. */
	static String messageFor(URL address) throws Exception {
		// The lookup thread reads the property when it runs, so the property is set before the
		// class is loaded and called.
		System.setProperty("xray.updateUrl", address.toString());
		URL classes = UpdateChecker.class.getProtectionDomain().getCodeSource().getLocation();
		// With a null parent, the statics lookup and latestVersion start unset in every case.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, null)) {
			Class<?> checker = loader.loadClass(UpdateChecker.class.getName());
			Method get = checker.getMethod("getUpdateMessage", String.class);
			assertEquals("line", get.invoke(null, "line"));
			Field lookup = checker.getDeclaredField("lookup");
			lookup.setAccessible(true);
			((Thread) lookup.get(null)).join(10000);
			return (String) get.invoke(null, "line");
		} finally {
			// Cleared so later tests fall back to the default address.
			System.clearProperty("xray.updateUrl");
		}
	}

	URL file(String text) throws Exception {
		File f = tmp.newFile();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return f.toURI().toURL();
	}

	@Test
	public void newerVersionIsNamed() throws Exception {
		assertEquals("line - XRay v44 is out!", messageFor(file("44\n")));
	}

	@Test
	public void sameVersionLeavesLine() throws Exception {
		// The check is strictly greater, so a file holding the running version leaves the line as
		// it is.
		assertEquals("line", messageFor(file(String.valueOf(XRayBase.version))));
	}

	@Test
	public void failedLookupLeavesLine() throws Exception {
		// Opening the missing file fails, the catch logs it and the newest version stays 0.
		assertEquals("line", messageFor(new File(tmp.getRoot(), "missing.txt").toURI().toURL()));
	}
}
