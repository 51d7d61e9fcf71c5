package net.minecraft.client;

/* Stand-in for the game's chunk on 1.5.2 and 1.6.4: one biome, open sky, no lamps. */
public class Chunk
{
    private final Biome biome;

    Chunk(Biome biome)
    {
        this.biome = biome;
    }

    /** The biome at the position in the chunk. */
    public Biome a(int x, int z, BiomeSource source)
    {
        return biome;
    }

    /** The light of the kind (the version's a sky, b block) at the position in the chunk. */
    public int a(Enum<?> kind, int x, int y, int z)
    {
        return kind.ordinal() == 0 ? 15 : 0;
    }
}
