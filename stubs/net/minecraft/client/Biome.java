package net.minecraft.client;

/* Stand-in for the game's biome on 1.5.2 and 1.6.4: y is its name. */
public class Biome
{
    public final String y;

    Biome(String name)
    {
        y = name;
    }
}
