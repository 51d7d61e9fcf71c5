/*
 * Stand-in for the world of 1.8.2 and 1.8.3: the one small world (see Block18), a single chunk with
 * one biome, at time 1000.
 */
class World182 implements adr
{
    private final Chunk18 chunk = new Chunk18(adt.a);
    private final Biome18 biome = new Biome18("Plains");
    private long time = 1000;

    public boolean e(ck pos)
    {
        return pos.y >= 0 && pos.y < 256;
    }

    public Chunk18 f(ck pos)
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

    public ama p(ck pos)
    {
        return afi.c.get(Block18.at(pos));
    }
}
