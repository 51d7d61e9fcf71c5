/*
 * Stand-in for the chunk of 1.8 to 1.10 (1.10's asv extends it): the one small world is a single
 * chunk in full daylight, whose biome is the one its world's biome source gives.
 */
class Chunk18
{
    /** The version's sky-light kind; any other kind is block light. */
    final Object sky;

    Chunk18(Object sky)
    {
        this.sky = sky;
    }

    public Biome18 a(Pos18 pos, Biome18 source)
    {
        return source;
    }

    public int a(Object kind, Pos18 pos)
    {
        return kind == sky ? 15 : 0;
    }
}
