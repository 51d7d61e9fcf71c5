/* Stand-in for the game's world on 1.7.10 (see World17), with the block access. */
public class World1710 extends World17 implements ahl
{
    private final aji[] row = { aji.stone, aji.diamondOre, aji.dirt };

    public aji a(int x, int y, int z)
    {
        return inRow(x, y, z) ? row[x] : aji.air;
    }

    /** The packed sky and block light at the position, block light at least the given value. */
    public int c(int x, int y, int z, int minBlockLight)
    {
        // Sky light is always 15 and the position is ignored; the game reads both lights from the
        // chunk. A minimum of 7 gives 15728752.
        return 15 << 20 | Math.max(0, minBlockLight) << 4;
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
