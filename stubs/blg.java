/*
 * Stand-in for the game's block renderer on 1.7.2: it reads blocks through afx, the read the mod
 * turns into XRay172.renderhook.
 */
public class blg
{
    private final afx world = azd.A().f;

    /** The block to render at the position. */
    public Object renderBlock(int x, int y, int z)
    {
        return world.a(x, y, z);
    }
}
