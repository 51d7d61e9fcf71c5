/*
 * Stand-in for the chunk renderer of 1.8.4 to 1.8.9: renderBlock makes its block-state call on the
 * game's world.
 */
public class bht
{
    private final adq world = ave.A().f;

    public Object renderBlock(int x, int y, int z)
    {
        return world.p(new cj(x, y, z));
    }
}
