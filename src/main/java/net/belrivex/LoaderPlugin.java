package net.belrivex;

/**
 * Marks the classes that plug XRay into a game's class loading.
 */
public interface LoaderPlugin {
}
