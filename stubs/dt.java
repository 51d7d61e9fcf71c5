/*
 * Stand-in for the block position of 1.8 and 1.8.1.
 */
public class dt extends Pos18
{
    public dt(int x, int y, int z)
    {
        super(x, y, z);
    }

    public dt(dt pos)
    {
        super(pos.x, pos.y, pos.z);
    }

    public int n()
    {
        return x;
    }

    public int o()
    {
        return y;
    }

    public int p()
    {
        return z;
    }
}
