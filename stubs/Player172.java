/* Stand-in for the game's player on 1.7.2: position s, u with the feet at its box D, rotation z. */
public class Player172
{
    public double s, u;
    public Box17 D;
    public float z;

    Player172(double x, double feet, double z)
    {
        s = x;
        D = new Box17(feet);
        u = z;
    }
}
