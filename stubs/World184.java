/*
 * Stand-in for the world of 1.8.4 to 1.8.9: the one small world (see Block18), a single chunk with
 * one biome, at time 1000. Its blocks are read through 1.8.4's block access (adq).
 */
class World184 extends adq
{
    private final Chunk18 chunk = new Chunk18(ads.a);
    private final Biome18 biome = new Biome18("Plains");
    private long time = 1000;

    public boolean e(cj pos)
    {
        return pos.y >= 0 && pos.y < 256;
    }

    public Chunk18 f(cj pos)
    {
        return chunk;
    }

    public Biome18 v()
    {
        return biome;
    }

    public long L()
    {
        return time;
    }
}
