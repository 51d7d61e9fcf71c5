/*
 * Stand-in for the chunk renderer of 1.10 to 1.10.2: renderBlock makes its block-state call on the
 * game's world.
 */
public class bqy
{
    private final aih world = bcx.z().f;

    public Object renderBlock(int x, int y, int z)
    {
        return world.o(new cm(x, y, z));
    }
}
