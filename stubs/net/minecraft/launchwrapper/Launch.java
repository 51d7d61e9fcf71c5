/*
 * Stand-in for LaunchWrapper's Launch, the start the game's launcher runs:
 * Launch --tweakClass NAME [--gameDir DIR] [--assetsDir DIR] [--version NAME] [game arguments].
 */
package net.minecraft.launchwrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Launch {
	public static Map<String, Object> blackboard = new HashMap<>();
	public static LaunchClassLoader classLoader;

	public static void main(String[] args) throws Exception {
		List<String> tweakClassNames = new ArrayList<>();
		List<String> options = new ArrayList<>();
		File gameDir = null, assetsDir = null;
		String profile = null;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--tweakClass"))
				tweakClassNames.add(args[++i]);
			else if (args[i].equals("--gameDir"))
				gameDir = new File(args[++i]);
			else if (args[i].equals("--assetsDir"))
				assetsDir = new File(args[++i]);
			else if (args[i].equals("--version"))
				profile = args[++i];
			else
				options.add(args[i]);
		}

		classLoader = new LaunchClassLoader(LaunchClassLoader.classPath());
		Thread.currentThread().setContextClassLoader(classLoader);

		List<String> argumentList = new ArrayList<>();
		blackboard.put("ArgumentList", argumentList);
		List<ITweaker> tweakers = new ArrayList<>();
		for (String name : tweakClassNames) {
			ITweaker tweaker = (ITweaker) classLoader.loadClass(name).newInstance();
			tweakers.add(tweaker);
			tweaker.acceptOptions(options, gameDir, assetsDir, profile);
			tweaker.injectIntoClassLoader(classLoader);
		}
		for (ITweaker tweaker : tweakers)
			argumentList.addAll(Arrays.asList(tweaker.getLaunchArguments()));

		// Unlike LaunchWrapper, which falls back to its vanilla tweaker when no --tweakClass is
		// given, this stub needs at least one: with none, get(0) throws.
		Class.forName(tweakers.get(0).getLaunchTarget(), false, classLoader).getMethod("main", String[].class)
				.invoke(null, (Object) argumentList.toArray(new String[0]));
	}
}
