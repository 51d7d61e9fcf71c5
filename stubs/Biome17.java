/* Stand-in for the game's biome on 1.7.2 to 1.7.10: af is its name. */
public class Biome17
{
    public final String af;

    Biome17(String name)
    {
        af = name;
    }
}
