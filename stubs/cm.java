/*
 * Stand-in for the block position of 1.10 to 1.10.2.
 */
public class cm extends Pos18
{
    public cm(int x, int y, int z)
    {
        super(x, y, z);
    }

    public cm(cm pos)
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
