/*
 * Stand-in for LWJGL's GL11 (the real one needs a GL context): keeps which capabilities are
 * enabled.
 */
package org.lwjgl.opengl;

import java.util.HashSet;
import java.util.Set;

public final class GL11 {
	public static final int GL_FOG = 2912;

	private static final Set<Integer> enabled = new HashSet<>();

	public static void glEnable(int cap) {
		enabled.add(cap);
	}

	public static void glDisable(int cap) {
		enabled.remove(cap);
	}

	public static boolean glIsEnabled(int cap) {
		return enabled.contains(cap);
	}
}
