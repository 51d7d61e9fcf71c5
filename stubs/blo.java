/*
 * Stand-in for the game's block renderer on 1.7.10: it reads blocks through ahl, the read the mod
 * turns into XRay1710.renderhook.
 */
public class blo
{
    private final ahl world = bao.B().f;

    /** The block to render at the position. */
    public Object renderBlock(int x, int y, int z)
    {
        return world.a(x, y, z);
    }
}
