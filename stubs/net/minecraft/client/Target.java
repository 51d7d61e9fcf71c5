package net.minecraft.client;

/* Stand-in for the block the player looks at on 1.5.2 and 1.6.4: at b, c, d. */
public class Target
{
    public final int b, c, d;

    public Target(int b, int c, int d)
    {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
