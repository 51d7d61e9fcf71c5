/* Stand-in for the game's chunk on 1.7.2 to 1.7.10: one biome, open sky, no lamps. */
public class Chunk17
{
    private final Biome17 biome;

    Chunk17(Biome17 biome)
    {
        this.biome = biome;
    }

    /** The biome at the position in the chunk. */
    public Biome17 a(int x, int z, BiomeSource17 source)
    {
        return biome;
    }

    /** The light of the kind (the version's a sky, b block) at the position in the chunk. */
    public int a(Enum<?> kind, int x, int y, int z)
    {
        return kind.ordinal() == 0 ? 15 : 0;
    }
}
