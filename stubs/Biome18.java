/*
 * Stand-in for the biome of 1.8 to 1.10: 1.8 to 1.8.9 read its name from ah, later versions from
 * l(). A world with a single biome has that biome as its biome source.
 */
class Biome18
{
    final String ah;

    Biome18(String name)
    {
        ah = name;
    }

    public String l()
    {
        return ah;
    }
}
