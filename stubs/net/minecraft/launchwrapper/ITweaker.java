/*
 * Stand-in for LaunchWrapper's ITweaker, the game launcher's hook for mods that set up the
 * launch (LaunchWrapper itself is not served here).
 */
package net.minecraft.launchwrapper;

import java.io.File;
import java.util.List;

public interface ITweaker {
	void acceptOptions(List<String> args, File gameDir, File assetsDir, String profile);

	void injectIntoClassLoader(LaunchClassLoader classLoader);

	String getLaunchTarget();

	String[] getLaunchArguments();
}
