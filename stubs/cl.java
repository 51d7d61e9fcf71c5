/*
 * Stand-in for the block position of 1.9.3 and 1.9.4.
 */
public class cl extends Pos18
{
    public cl(int x, int y, int z)
    {
        super(x, y, z);
    }

    public cl(cl pos)
    {
        super(pos.x, pos.y, pos.z);
    }

    public int p()
    {
        return x;
    }

    public int q()
    {
        return y;
    }

    public int r()
    {
        return z;
    }
}
