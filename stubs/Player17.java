/* Stand-in for the game's player on 1.7.4, 1.7.5 and 1.7.9: position s, t, u and rotation y. */
public class Player17
{
    public double s, t, u;
    public float y;

    Player17(double x, double y, double z)
    {
        s = x;
        t = y;
        u = z;
    }
}
