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

    /** Renders the world's row: the blocks drawn, and how many of them are taken as opaque. */
    String renderRow()
    {
        StringBuilder drawn = new StringBuilder();
        int opaque = 0;
        for (int x = 0; x < 3; x++)
        {
            aji block = world.a(x, 64, 0);
            // The read of c() is the last thing before the join, as the no-display patch needs.
            boolean solid = block == ajn.a ? false : block.c();
            if (block != ajn.a)
                drawn.append(block).append(' ');
            if (solid)
                opaque++;
        }
        return drawn + "(opaque " + opaque + ")";
    }
}
