/* Stand-in for the game's player on 1.7.10: position s, u, feet at its box C, rotation y. */
public class Player1710
{
    public double s, u;
    public Box17 C;
    public float y;
    public yw bE = new yw();

    Player1710(double x, double feet, double z)
    {
        s = x;
        C = new Box17(feet);
        u = z;
    }

    /** The player's move: rises to y 70 while flying, else falls back to the ground at 65. */
    void move()
    {
        if (this.bE.b)
            C.b = Math.min(C.b + 1, 70);
        else
            C.b = Math.max(C.b - 1, 65);
    }
}
