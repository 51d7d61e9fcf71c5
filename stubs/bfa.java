/*
 * Stand-in for the game's block renderer on 1.6.4: it reads block ids through acf, the read the
 * mod turns into XRay164.renderhook.
 */
public class bfa
{
    private final acf world = atv.w().f;

    /** The id of the block to render at the position. */
    public Object renderBlock(int x, int y, int z)
    {
        return world.a(x, y, z);
    }
}
