package net.minecraft.client;

/* Stand-in for what the player looks at on 1.5.2 and 1.6.4: its kind a, at b, c, d. */
public class Target
{
    /** The kinds, in the game's order: a block, then an entity. */
    public enum Type
    {
        TILE, ENTITY
    }

    public Type a = Type.TILE;
    public final int b, c, d;

    public Target(int b, int c, int d)
    {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
