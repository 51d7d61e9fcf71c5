/*
 * Stand-in for the game's block renderer on 1.7.4: it reads blocks through agc, the read the mod
 * turns into XRay174.renderhook.
 */
public class bmh
{
    private final agc world = azi.B().f;

    /** The block to render at the position. */
    public Object renderBlock(int x, int y, int z)
    {
        return world.a(x, y, z);
    }
}
