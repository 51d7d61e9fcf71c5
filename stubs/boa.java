/*
 * Stand-in for the game's block renderer on 1.7.9: it reads blocks through ahk, the read the mod
 * turns into XRay179.renderhook.
 */
public class boa
{
    private final ahk world = ban.B().f;

    /** The block to render at the position. */
    public Object renderBlock(int x, int y, int z)
    {
        return world.a(x, y, z);
    }
}
