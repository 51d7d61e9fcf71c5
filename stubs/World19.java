/*
 * Stand-in for the world of 1.9 to 1.9.4: the one small world (see Block18), a single chunk with
 * one biome, at time 1000.
 */
class World19 implements ahx
{
    private final Chunk18 chunk = new Chunk18(ahz.a);
    private final Biome18 biome = new Biome18("Plains");
    private long time = 1000;

    public boolean e(Pos18 pos)
    {
        return pos.y >= 0 && pos.y < 256;
    }

    public Chunk18 f(Pos18 pos)
    {
        return chunk;
    }

    public Biome18 A()
    {
        return biome;
    }

    public long Q()
    {
        return time;
    }

    public arc o(cj pos)
    {
        return ajt.h.get(Block18.at(pos));
    }

    public ard o(cl pos)
    {
        return ajt.h.get(Block18.at(pos));
    }
}
