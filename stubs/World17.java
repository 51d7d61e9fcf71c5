/*
 * Stand-in for the game's world on 1.7.2 to 1.7.10 (each version's world adds its block access):
 * stone, diamond ore and dirt in a row at y 64 from x 0, air elsewhere; plains; time 1000.
 */
public class World17
{
    final Chunk17 chunk = new Chunk17(new Biome17("Plains"));
    final BiomeSource17 biomes = new BiomeSource17();
    /**
     * This time never changes, while the game's world time advances every tick.
     */
    final long time = 1000;

    /** Whether the position is in the row of stone, diamond ore and dirt; x is its index there. */
    static boolean inRow(int x, int y, int z)
    {
        return y == 64 && z == 0 && x >= 0 && x < 3;
    }

    /** Whether the position is within the world's height. */
    public boolean d(int x, int y, int z)
    {
        return y >= 0 && y < 256;
    }

    /** The chunk holding the column; the stand-in's chunks are all alike. */
    public Chunk17 d(int x, int z)
    {
        return chunk;
    }
}
