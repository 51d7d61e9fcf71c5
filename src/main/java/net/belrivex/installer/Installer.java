/*
 * Builds the list of installable versions from the game folder's "versions" directory. For each
 * folder it reads the JSON named after the folder and works out the underlying game version. It
 * keeps only supported versions and sorts them. With no arguments it prints one tab-separated line
 * per entry. With an id it does one of two things: an enabled entry gets the running jar copied
 * into its directory; any other entry gets a new "<id>-XRay" launcher profile plus a library copy
 * of the jar. An id matching no kept entry makes run return false.
 */
package net.belrivex.installer;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.belrivex.JsonParser;
import net.belrivex.loader.MinecraftVersion;
import net.belrivex.loader.VersionDetector;

/**
 * Console start of the installer: without arguments it lists the supported versions, with an id
 * it installs XRay into that version.
 * 
 */
public final class Installer {

	/**
	 * The running jar is found from where this class was loaded, so the installer copies itself; a
	 * false result becomes exit status 1.
	 */
	public static void main(String[] args) throws Exception {
		if (!run(args, new File(Installer.class.getProtectionDomain().getCodeSource().getLocation().toURI())))
			System.exit(1);
	}

	/**
	 * Lists or installs the given jar. Returns false for an unknown or unsupported id.
	 */
	static boolean run(String[] args, File jar) throws IOException {
		File versions = new File(InstallerUtils.getMinecraftDirectory(), "versions");
		List<VersionEntry> entries = new ArrayList<>();

		for (File dir : InstallerUtils.listFiles(versions)) {
			String id = dir.getName();
			File json = new File(dir, id + ".json"), gameJar = new File(dir, id + ".jar");
			// Folders without a JSON named after the folder, such as stray or partly deleted ones,
			// are skipped.
			if (!json.isFile())
				continue;
			JsonObject o;
			try (Reader r = Files.newBufferedReader(json.toPath())) {
				// A parse error, or a top-level value that is not an object, is thrown out of run
				// rather than skipping the folder.
				o = JsonParser.parse(r).getAsJsonObject();
			}
			// The game version: inheritsFrom, else jar, else read from the version's own jar, else the id.
			String v = o.has("inheritsFrom") ? o.get("inheritsFrom").getAsString()
					: o.has("jar") ? o.get("jar").getAsString()
					: gameJar.isFile() ? VersionDetector.detectVersionFromJar(gameJar) : id;
			// In the tests the 1.12.2 folder has no inheritsFrom, no jar key and no jar file, so v
			// falls back to its id "1.12.2" and it is dropped here.
			if (!MinecraftVersion.supportedVersions.contains(v))
				continue;
			// Every kept version needs a releaseTime string; without one o.get returns null and
			// the call throws.
			VersionEntry e = new VersionEntry(id, v, o.get("releaseTime").getAsString());
			if (o.has("minecraftArguments"))
				e.setTweakArgs(o.get("minecraftArguments").getAsString());
			entries.add(e);
		}
		// Sorted by VersionEntry's natural order; the listing test expects the newest release
		// first.
		Collections.sort(entries);

		if (args.length == 0) {
			// A plain version counts as installed when the profile written below exists.
			for (VersionEntry e : entries)
				System.out.println(e + "\t" + e.getMcVersion() + "\t" + e.getDate() + "\t"
						+ (e.isEnabled() ? e.getDirectory() : "new launcher profile")
						+ (e.isXray() || new File(versions, e + "-XRay").exists() ? "\tinstalled" : ""));
			return true;
		}

		// Matching is on getName and the first match wins; ids filtered out above can never match.
		for (VersionEntry e : entries)
			if (e.getName().equals(args[0])) {
				if (e.isEnabled()) {
					e.getDirectory().mkdirs();
					// REPLACE_EXISTING lets a second install overwrite the jar from an earlier
					// one.
					Files.copy(jar.toPath(), new File(e.getDirectory(), jar.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
				} else {
					// For the plain 1.7.10 entry this gives "1.7.10-XRay", the folder name the
					// listing above checks for.
					String id = e + "-XRay";
					// One timestamp serves as both time and releaseTime.
					JsonElement now = InstallerUtils.formatIsoDate(new Date());
					JsonObject p = new JsonObject();
					p.addProperty("id", id);
					p.addProperty("inheritsFrom", e.getName());
					p.add("time", now);
					p.add("releaseTime", now);
					p.addProperty("type", "release");
					p.addProperty("mainClass", "net.minecraft.launchwrapper.Launch");
					// The tweak class is appended to the entry's own launch arguments. For
					// example, "--username ${auth_player_name}" becomes "--username
					// ${auth_player_name} --tweakClass net.belrivex.loader.XRayTweaker".
					p.addProperty("minecraftArguments", e.getLaunchArguments() + " --tweakClass net.belrivex.loader.XRayTweaker");
					JsonArray libraries = new JsonArray();
					for (String name : new String[] { "net.belrivex:xray:43", "net.minecraft:launchwrapper:1.12" }) {
						JsonObject library = new JsonObject();
						library.addProperty("name", name);
						libraries.add(library);
					}
					p.add("libraries", libraries);
					File profile = new File(versions, id + "/" + id + ".json");
					// The path follows the Maven layout of the library name
					// "net.belrivex:xray:43", so the launcher can find the copied jar.
					File lib = new File(versions.getParentFile(), "libraries/net/belrivex/xray/43/xray-43.jar");
					// Files.write and Files.copy do not create missing parent folders, so both are
					// made first.
					profile.getParentFile().mkdirs();
					lib.getParentFile().mkdirs();
					Files.write(profile.toPath(), new Gson().toJson(p).getBytes(StandardCharsets.UTF_8));
					Files.copy(jar.toPath(), lib.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
				System.out.println("Installed XRay into " + e);
				return true;
			}
		// Reached for any id not kept above, including folders without a JSON and unsupported
		// versions.
		System.err.println("Unknown or unsupported version: " + args[0]);
		return false;
	}
}
