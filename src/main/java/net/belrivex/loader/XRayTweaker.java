/*
 * Launchwrapper tweaker that keeps the game's options, names the client main class as the launch
 * target, and registers XRayClassTransformer on the LaunchClassLoader after detecting the game
 * version.
 */
package net.belrivex.loader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.launchwrapper.ITweaker;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.belrivex.XRayBase;

public class XRayTweaker implements ITweaker {
	private List<String> arguments;

	@Override
	public void acceptOptions(List<String> args, File gameDir, File assetsDir, String profile) {
		// Copies the incoming list, then appends --gameDir, --assetsDir and --version, each
		// followed by its value when that value is not null.
		this.arguments = args != null ? new ArrayList<>(args) : new ArrayList<String>();
		if (gameDir != null) {
			arguments.add("--gameDir");
			arguments.add(gameDir.getAbsolutePath());
		}
		if (assetsDir != null) {
			arguments.add("--assetsDir");
			arguments.add(assetsDir.getAbsolutePath());
		}
		if (profile != null) {
			arguments.add("--version");
			arguments.add(profile);
		}
	}

	@Override
	public String getLaunchTarget() {
		return "net.minecraft.client.main.Main";
	}

	@Override
	public String[] getLaunchArguments() {
		// Hands over its arguments only while the blackboard's ArgumentList is still empty;
		// otherwise it returns none.
		return ((List<?>) Launch.blackboard.get("ArgumentList")).isEmpty() ? this.arguments.toArray(new String[this.arguments.size()]) : new String[0];
	}

	@Override
	public void injectIntoClassLoader(LaunchClassLoader classLoader) {
		try {
			XRayBase.log(this.toString());
			XRayBase.log("loading from " + this.getClass().getProtectionDomain().getCodeSource().getLocation());
			MinecraftVersion.setVersion(VersionDetector.detectVersion());
			XRayBase.log("detected minecraft version: " + MinecraftVersion.getVersion());
			// The exclusion is added before registering, so classes under net.belrivex. load
			// without passing through the transformer.
			classLoader.addTransformerExclusion("net.belrivex.");
			classLoader.registerTransformer(XRayClassTransformer.class.getName());
		} catch (Exception e) {
			XRayBase.log("An exception occurred setting up the XRay transformer:");
			XRayBase.log(e.toString());
			XRayBase.log("XRay has been disabled.");
		}
	}

	@Override
	public String toString() {
		return "XRayTweaker v" + XRayBase.version;
	}
}
