package net.minecraft.client;

/* Stand-in for the game's settings on 1.5.2 and 1.6.4 (their key bindings are in subclasses). */
public class Settings
{
    /** While set, the mod's overlay is off. */
    public boolean ab;
}
