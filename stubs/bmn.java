/*
 * Stand-in for the game's block renderer on 1.7.5: it reads blocks through agi, the read the mod
 * turns into XRay175.renderhook.
 */
public class bmn
{
    private final agi world = azl.B().f;

    /** The block to render at the position. */
    public Object renderBlock(int x, int y, int z)
    {
        return world.a(x, y, z);
    }
}
