/*
 * Stand-in for the world of 1.10 to 1.10.2: the one small world (see Block18), a single chunk with
 * one biome, at time 1000.
 */
class World110 implements aih
{
    private final asv chunk = new asv(aij.a);
    private final Biome18 biome = new Biome18("Plains");
    private long time = 1000;

    public boolean e(cm pos)
    {
        return pos.y >= 0 && pos.y < 256;
    }

    public asv f(cm pos)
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

    public ars o(cm pos)
    {
        return akf.h.get(Block18.at(pos));
    }
}
