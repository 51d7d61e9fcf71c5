package net.minecraft.client;

/*
 * Stand-in for the game's world on 1.5.2 and 1.6.4 (World152 and World164 add the block access):
 * stone, diamond ore and dirt (ids 1, 56, 3) in a row at y 64 from x 0, air (0) elsewhere;
 * plains; time 1000.
 */
public class World
{
    private static final int[] ROW = { 1, 56, 3 };
    private final Chunk chunk = new Chunk(new Biome("Plains"));
    private final BiomeSource biomes = new BiomeSource();
    private long time = 1000;

    /** The block id at the position. */
    public int a(int x, int y, int z)
    {
        return y == 64 && z == 0 && x >= 0 && x < ROW.length ? ROW[x] : 0;
    }

    /** Whether the position is within the world's height. */
    public boolean f(int x, int y, int z)
    {
        return y >= 0 && y < 256;
    }

    /** The chunk holding the column; the stand-in's chunks are all alike. */
    public Chunk d(int x, int z)
    {
        return chunk;
    }

    public BiomeSource u()
    {
        return biomes;
    }

    /** The world time. */
    public long I()
    {
        return time;
    }
}
