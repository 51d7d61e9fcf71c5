/*
 * Stand-in for the chunk renderer of 1.9: renderBlock makes its block-state call on the game's
 * world.
 */
public class bqf
{
    private final ahx world = bcf.z().f;

    public Object renderBlock(int x, int y, int z)
    {
        return world.o(new cj(x, y, z));
    }
}
