/*
 * Stand-in for the block position of 1.8.4 to 1.8.9 (x, y, z read by n(), o(), p()) and of 1.9 to
 * 1.9.2 (read by p(), q(), r()). One p() cannot serve both: it gives z, as on 1.8.4 to 1.8.9, so
 * 1.9 to 1.9.2 show a looked-at block's z in place of its x.
 */
public class cj extends Pos18
{
    public cj(int x, int y, int z)
    {
        super(x, y, z);
    }

    public cj(cj pos)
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

    public int q()
    {
        return y;
    }

    public int r()
    {
        return z;
    }
}
