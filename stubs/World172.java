/* Stand-in for the game's world on 1.7.2 (see World17), with the block access. */
public class World172 extends World17 implements afx
{
    private final ahu[] row = { ahu.stone, ahu.diamondOre, ahu.dirt };

    public ahu a(int x, int y, int z)
    {
        return inRow(x, y, z) ? row[x] : ahu.air;
    }

    public BiomeSource17 u()
    {
        return biomes;
    }

    /** The world time. */
    public long I()
    {
        return time;
    }
}
