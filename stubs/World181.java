/*
 * Stand-in for the world of 1.8.1: the one small world (see Block18), a single chunk with one
 * biome, at time 1000.
 */
class World181 implements ciz
{
    private final Chunk18 chunk = new Chunk18(arc.a);
    private final Biome18 biome = new Biome18("Plains");
    private long time = 1000;

    public boolean e(dt pos)
    {
        return pos.y >= 0 && pos.y < 256;
    }

    public Chunk18 f(dt pos)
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

    public bea p(dt pos)
    {
        return ato.c.get(Block18.at(pos));
    }
}
