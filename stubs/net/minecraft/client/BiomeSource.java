package net.minecraft.client;

/* Stand-in for the game's biome source on 1.5.2 and 1.6.4 (chunks here keep their biome). */
public class BiomeSource
{
}
