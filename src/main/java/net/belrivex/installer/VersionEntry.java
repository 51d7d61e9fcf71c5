/*
 * Holds one installed game profile: its name, the game version it runs, a date used for ordering,
 * and the launch arguments and mods directory derived from its tweak class. setTweakArgs decides
 * whether the profile is Forge or LiteLoader, enables it and points the directory at the matching
 * mods folder. setDirectory then rescans that folder with InstallerUtils.findXrayMods to set the
 * xray flag. Entries are equal when their names match, and they sort newest first by date.
 */
package net.belrivex.installer;

import java.io.File;
import java.util.Date;

/**
 * Internal entry, representing a MC-version.
 * 
 */
public final class VersionEntry implements Comparable {

	private final String name;
	private final String mcVersion;
	private final Date date;
	/**
	 * Set from the tweak arguments, and recomputed from a scan of the mods folder on each
	 * setDirectory call.
	 */
	private boolean xrayDetected;

	private boolean enabled;	      // set for Forge or LiteLoader profiles, or via enable()
	private String tweakArgs;
	private File directory;           // mods directory

	/**
	 * Uses the name as the game version as well; a date that cannot be parsed surfaces as the
	 * JsonParseException from InstallerUtils.parseDate.
	 */
	VersionEntry(String name, String dateStr) {
		this(name, name, dateStr);
	}

	VersionEntry(String name, String mcVersion, String date) {
		this(name, mcVersion, InstallerUtils.parseDate(date));
	}

	VersionEntry(String name, String mcVersion, Date date) {
		this.name = name;
		this.mcVersion = mcVersion;
		this.date = date;
	}

	public final void setTweakArgs(String tweakArgs) {
		this.tweakArgs = tweakArgs;
		// Stands as the final value for profiles whose directory is not changed below; otherwise
		// setDirectory recomputes it.
		xrayDetected = tweakArgs.toLowerCase().contains("xray");
		boolean forge = tweakArgs.contains("FMLTweaker") || tweakArgs.contains("net.minecraftforge.legacy");
		boolean lite = tweakArgs.contains("LiteLoaderTweaker");
		enabled = forge || lite;
		if (forge) {
			// Forge on 1.5.2 loads from coremods and other Forge versions from mods, while
			// LiteLoader uses a per-version folder such as mods/1.7.10.
			if (mcVersion.equals("1.5.2"))
				setDirectory(new File(InstallerUtils.getMinecraftDirectory(), "coremods"));
			else
				setDirectory(new File(InstallerUtils.getMinecraftDirectory(), "mods"));
		} else if (lite) {
			setDirectory(new File(new File(InstallerUtils.getMinecraftDirectory(), "mods"), mcVersion));
		}
	}

	public final String getLaunchArguments() {
		// default values, if no args
		if (tweakArgs == null) {
			// Exact matches are tested first, so "1.7.2" gets its own set before the startsWith
			// test; "1.7.10" and "1.8.9" get the fourth set, and "1.9" or "1.12.2" get the last.
			if (mcVersion.equals("1.5.2")) {
				return "${auth_player_name} ${auth_session} --gameDir ${game_directory} --assetsDir ${game_assets}";
			} else if (mcVersion.equals("1.6.4")) {
				return "--username ${auth_player_name} --version ${version_name} "
					+ "--gameDir ${game_directory} --assetsDir ${game_assets} --session ${auth_session}";
			} else if (mcVersion.equals("1.7.2")) {
				return "--username ${auth_player_name} --version ${version_name} "
						+ "--gameDir ${game_directory} --assetsDir ${game_assets} --uuid ${auth_uuid} "
						+ "--accessToken ${auth_access_token}";
			} else if (mcVersion.startsWith("1.7") || mcVersion.startsWith("1.8")) {
				return "--username ${auth_player_name} --version ${version_name} "
						+ "--gameDir ${game_directory} --assetsDir ${assets_root} "
						+ "--assetIndex ${assets_index_name} --uuid ${auth_uuid} "
						+ "--accessToken ${auth_access_token} --userProperties ${user_properties} "
						+ "--userType ${user_type}";
			} else {
				return "--username ${auth_player_name} --version ${version_name} "
						+ "--gameDir ${game_directory} --assetsDir ${assets_root} "
						+ "--assetIndex ${assets_index_name} --uuid ${auth_uuid} "
						+ "--accessToken ${auth_access_token} --userType ${user_type} "
						+ "--versionType ${version_type}";
			}
		} else
			return tweakArgs;
	}

	@Override
	public final String toString() {
		return name;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof VersionEntry)
			return ((VersionEntry) obj).name.equals(name);
		else
			return false;
	}

	/**
	 * Compares the other entry's date against this one, which reverses the order so that sorting
	 * puts later dates first.
	 */
	@Override
	public final int compareTo(Object o) {
		return ((VersionEntry) o).date.compareTo(date);
	}

	public final String getMcVersion() {
		return mcVersion;
	}

	public final void enable() {
		enabled = true;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final void setDirectory(File directory) {
		this.directory = directory;
		// Because && binds tighter than ||, the last term scans a subfolder named after the
		// version only when the directory is not already that folder; mods is searched together
		// with mods/1.7.10, but mods/1.7.10 is searched alone.
		xrayDetected = tweakArgs != null && tweakArgs.toLowerCase().contains("xray")
				|| InstallerUtils.findXrayMods(directory).size() > 0
				|| !directory.getName().equals(mcVersion) && InstallerUtils.findXrayMods(new File(directory, mcVersion)).size() > 0;
	}

	public final File getDirectory() {
		return directory;
	}

	public final String getName() {
		return name;
	}

	public final Date getDate() {
		return date;
	}

	public final boolean isXray() {
		return xrayDetected;
	}

	public final boolean isIdMatchingVersion() {
		return name.equals(mcVersion);
	}

	/**
	 * Requires a directory to be set first, through setDirectory or through setTweakArgs with a
	 * Forge or LiteLoader tweaker.
	 */
	public final boolean isDirectoryNamedAsVersion() {
		return directory.getName().equals(mcVersion);
	}
}
