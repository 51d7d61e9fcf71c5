/* Stand-in for the game's player on 1.7.10: position s, u, feet at its box C, rotation y. */
public class Player1710
{
    public double s, u;
    public Box17 C;
    public float y;

    Player1710(double x, double feet, double z)
    {
        s = x;
        C = new Box17(feet);
        u = z;
    }
}
