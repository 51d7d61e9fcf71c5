package net.minecraft.client;

/* Stand-in for the game's player on 1.5.2 and 1.6.4: position u, v, w and rotation A. */
public class Player
{
    public double u, v, w;
    public float A;

    public Player(double x, double y, double z)
    {
        u = x;
        v = y;
        w = z;
    }
}
