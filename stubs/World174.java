/* Stand-in for the game's world on 1.7.4 (see World17), with the block access. */
public class World174 extends World17 implements agc
{
    private final ahz[] row = { ahz.stone, ahz.diamondOre, ahz.dirt };

    public ahz a(int x, int y, int z)
    {
        return inRow(x, y, z) ? row[x] : ahz.air;
    }

    public BiomeSource17 v()
    {
        return biomes;
    }

    /** The world time. */
    public long J()
    {
        return time;
    }
}
