/*
 * Stand-in for the chunk renderer of 1.8.2 and 1.8.3: renderBlock makes its block-state call on the
 * game's world.
 */
public class bhu
{
    private final adr world = avf.A().f;

    public Object renderBlock(int x, int y, int z)
    {
        return world.p(new ck(x, y, z));
    }
}
