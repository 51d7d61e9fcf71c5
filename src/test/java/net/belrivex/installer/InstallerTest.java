/*
 * The test rests on the installer's game folder being ".minecraft" under user.home, so it points
 * user.home at a temporary folder. It writes four version JSONs there, plus a jar holding only a
 * manifest. The listing must hold the three supported versions, newest first. Each of those three
 * is then installed, and the jar copies and the written profile are checked. The test then lists
 * again and expects the new profile as well.
 */
package net.belrivex.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.google.gson.JsonObject;

import net.belrivex.JsonParser;

/**
 * Runs the installer on a game folder made in a temporary home: a plain version, a Forge and a
 * LiteLoader profile, and a version XRay does not support.
 */
public class InstallerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The real home is kept so restoreHome can put it back after each case.
	 */
	private final String home = System.getProperty("user.home");
	private File game, jar;

	@Before
	public void gameFolder() throws Exception {
		System.setProperty("user.home", tmp.getRoot().getPath());
		game = new File(tmp.getRoot(), ".minecraft");
		// Arguments are the id, inheritsFrom (empty means none), releaseTime and
		// minecraftArguments. The dates use +00:00, -0700 and Z offsets.
		version("1.7.10", "", "2014-06-24T17:30:41+00:00", "--username ${auth_player_name}");
		version("1.7.10-Forge10.13.4", "1.7.10", "2015-06-01T00:00:00-0700", "--tweakClass cpw.mods.fml.common.launcher.FMLTweaker");
		version("1.8-LiteLoader1.8", "1.8", "2014-09-02T08:24:35Z", "--tweakClass com.mumfrey.liteloader.launch.LiteLoaderTweaker");
		// Unsupported: with no inheritsFrom and no jar file, its version is its id, and it never
		// lists.
		version("1.12.2", "", "2017-09-18T08:39:46+00:00", "");
		// The running jar: a jar carrying XRay's manifest entry.
		Manifest m = new Manifest();
		m.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		m.getMainAttributes().putValue("TweakClass", "net.belrivex.loader.XRayTweaker");
		// The jar is assigned inside the call; its only content is the manifest naming the tweak
		// class.
		new JarOutputStream(new FileOutputStream(jar = tmp.newFile("xray-43.jar")), m).close();
	}

	@After
	public void restoreHome() {
		System.setProperty("user.home", home);
	}

	private void version(String id, String inheritsFrom, String date, String args) throws Exception {
		File dir = new File(game, "versions/" + id);
		dir.mkdirs();
		// Built by concatenation, which works because no value holds a quote or backslash.
		String json = "{\"id\":\"" + id + "\",\"releaseTime\":\"" + date + "\",\"minecraftArguments\":\"" + args + "\""
				+ (inheritsFrom.isEmpty() ? "" : ",\"inheritsFrom\":\"" + inheritsFrom + "\"") + "}";
		Files.write(new File(dir, id + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
	}

	private String[] list() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Captures the printed listing; the original stream is restored even if run fails.
		System.setOut(new PrintStream(buf, true));
		try {
			assertTrue(Installer.run(new String[0], jar));
		} finally {
			System.setOut(out);
		}
		return buf.toString().split("\n");
	}

	@Test
	public void listsNewestFirstAndInstallsEachKind() throws Exception {
		String[] lines = list();
		assertEquals(3, lines.length);
		// The Forge profile (2015-06-01) is newest, ahead of LiteLoader (2014-09-02) and plain
		// 1.7.10 (2014-06-24). The first 26 characters are the 19-character id, a tab and
		// "1.7.10".
		assertEquals("1.7.10-Forge10.13.4\t1.7.10", lines[0].substring(0, 26));
		assertTrue(lines[0].endsWith(new File(game, "mods").getPath()));
		assertTrue(lines[1].startsWith("1.8-LiteLoader1.8\t1.8\t"));
		assertTrue(lines[1].endsWith(new File(game, "mods/1.8").getPath()));
		assertTrue(lines[2].startsWith("1.7.10\t1.7.10\t"));
		// The plain version has no mod directory, so it lists as a new launcher profile.
		assertTrue(lines[2].endsWith("\tnew launcher profile"));

		for (String id : new String[] { "1.7.10-Forge10.13.4", "1.8-LiteLoader1.8", "1.7.10" })
			assertTrue(Installer.run(new String[] { id }, jar));
		assertTrue(new File(game, "mods/xray-43.jar").isFile());
		assertTrue(new File(game, "mods/1.8/xray-43.jar").isFile());
		// The plain version receives the jar as a library instead of in a mods folder.
		assertTrue(new File(game, "libraries/net/belrivex/xray/43/xray-43.jar").isFile());
		JsonObject p = JsonParser.parse(Files.newBufferedReader(new File(game, "versions/1.7.10-XRay/1.7.10-XRay.json").toPath())).getAsJsonObject();
		assertEquals("1.7.10", p.get("inheritsFrom").getAsString());
		assertEquals("net.minecraft.launchwrapper.Launch", p.get("mainClass").getAsString());
		// The profile's arguments are the original ones with the tweak class appended.
		assertEquals("--username ${auth_player_name} --tweakClass net.belrivex.loader.XRayTweaker", p.get("minecraftArguments").getAsString());
		assertEquals("[{\"name\":\"net.belrivex:xray:43\"},{\"name\":\"net.minecraft:launchwrapper:1.12\"}]", p.get("libraries").toString());

		// The new profile lists too; every line now shows XRay installed.
		lines = list();
		// The written 1.7.10-XRay profile inherits from 1.7.10, so it is supported and becomes a
		// fourth line.
		assertEquals(4, lines.length);
		for (String line : lines)
			assertTrue(line, line.endsWith("\tinstalled"));
	}

	@Test
	public void unsupportedVersionIsRefused() throws Exception {
		// 1.12.2 never makes the list, so installing it returns false.
		assertFalse(Installer.run(new String[] { "1.12.2" }, jar));
	}
}
