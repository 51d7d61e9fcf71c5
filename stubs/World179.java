/* Stand-in for the game's world on 1.7.9 (see World17), with the block access. */
public class World179 extends World17 implements ahk
{
    private final ajh[] row = { ajh.stone, ajh.diamondOre, ajh.dirt };

    public ajh a(int x, int y, int z)
    {
        return inRow(x, y, z) ? row[x] : ajh.air;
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
