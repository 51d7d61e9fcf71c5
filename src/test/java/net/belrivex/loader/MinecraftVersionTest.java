/*
 * Checks the shared, static version setting: a supported version is stored along with its alias,
 * and a rejected one leaves the earlier setting in place.
 */
package net.belrivex.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MinecraftVersionTest {

	@Test
	public void aliasPointsToSharedVersion() {
		// Each test sets a version first, since the static state outlives a test.
		MinecraftVersion.setVersion("1.8.9");
		assertEquals("1.8.9", MinecraftVersion.getVersion());
		assertEquals("1.8.4", MinecraftVersion.getAliasedVersion());
	}

	@Test
	public void unsupportedVersionKeepsPrevious() {
		MinecraftVersion.setVersion("1.7.10");
		assertThrows(RuntimeException.class, () -> MinecraftVersion.setVersion("1.11"));
		assertEquals("1.7.10", MinecraftVersion.getVersion());
		assertEquals("1.7.10", MinecraftVersion.getAliasedVersion());
	}
}
