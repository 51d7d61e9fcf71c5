/*
 * Stores one block-visibility profile as a thread-safe map from localized block name to a flag,
 * with a fallback rule for blocks the map lacks. Lookups by internal name go through XRayMod to
 * get the localized name, save the fallback the first time a block is seen, and mark the config
 * dirty.
 */
package net.belrivex;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class BlockProfile {

	/**
	 * When true, unlisted blocks follow the terrain rule in getDefaultVisibility; when false,
	 * every unlisted block is hidden.
	 */
	private boolean defaultValue = true;
	private final ConcurrentHashMap<String, Boolean> blocks = new ConcurrentHashMap<String, Boolean>();

	BlockProfile() {
	}

	/**
	 * Marks the first six names visible and turns the fallback off, so only those blocks show.
	 */
	BlockProfile(String... blockNames) {
		defaultValue = false;
		for (int i = 0; i < 6; i++) {
			String name = blockNames[i];
			blocks.put(name, Boolean.TRUE);
		}
	}

	final Collection<String> getBlockNames() {
		return Collections.unmodifiableSet(blocks.keySet());
	}

	public final Boolean getLocalizedVisibility(String internalName) {
		String name = XRayMod.getInstance().getLocalizedName(internalName);
		if (name == null) {
			XRayBase.log("unable to unlocalize " + internalName);
			return false;
		}
		Boolean state = blocks.get(name);
		if (state == null) {
			// A block's fallback is stored the first time it is seen, so later lookups return that
			// stored flag.
			blocks.put(name, state = getDefaultVisibility(name));
			XRayMod.getInstance().showGui(name);
			XRayConfig.markDirty();
		}
		return state;
	}

	public final boolean isBlockVisible(String name) {
		Boolean state = blocks.get(name);
		return state == null ? getDefaultVisibility(name) : state;
	}

	public final void setVisibility(String name, Boolean flag) {
		// put returns the previous flag, so the cache is invalidated and the config marked only
		// when the stored value differs.
		if (flag != blocks.put(name, flag)) {
			XRayMod.invalidateCacheFlag();
			XRayConfig.markDirty();
		}
	}

	// Offset 5 skips the "tile." prefix of the block name.
	public final boolean getDefaultVisibility(String name) {
		if (defaultValue) {
			// For example, "tile.stone.name" matches "stone" at offset 5 and is hidden, while
			// "tile.torch.name" matches nothing and shows.
			if (name.startsWith("stone", 5) || name.startsWith("dirt", 5) || name.startsWith("grass", 5) ||
					name.startsWith("sand", 5) || name.startsWith("log", 5) || name.startsWith("leaves", 5) ||
					name.startsWith("sapling", 5) || name.startsWith("bedrock", 5) || name.startsWith("gravel", 5) ||
					name.startsWith("flower", 5) || name.startsWith("doublePlant", 5) || name.startsWith("tallgrass", 5) ||
					name.startsWith("clayHardened", 5) || name.startsWith("hellrock", 5) || name.startsWith("hellsand", 5) ||
					name.startsWith("snow", 5) || name.startsWith("vine", 5) || name.startsWith("ice", 5))
				return false;
			else
				return true;
		} else
			return false;
	}

	public final void setDefaultValue(boolean flag) {
		defaultValue = flag;
	}

	@Override
	public final String toString() {
		// Throws NoSuchElementException when the profile is not registered in the config.
		return XRayConfig.getInstance().getProfileName(this);
	}

}
