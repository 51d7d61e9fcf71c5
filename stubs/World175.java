/* Stand-in for the game's world on 1.7.5 (see World17), with the block access. */
public class World175 extends World17 implements agi
{
    private final aif[] row = { aif.stone, aif.diamondOre, aif.dirt };

    public aif a(int x, int y, int z)
    {
        return inRow(x, y, z) ? row[x] : aif.air;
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
