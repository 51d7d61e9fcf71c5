/*
 * Stand-in for the block position of 1.8.2 and 1.8.3.
 */
public class ck extends Pos18
{
    public ck(int x, int y, int z)
    {
        super(x, y, z);
    }

    public ck(ck pos)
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
