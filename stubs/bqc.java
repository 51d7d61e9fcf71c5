/*
 * Stand-in for the chunk renderer of 1.9.1 to 1.9.4, which share the name: renderBlock makes its
 * block-state call on the world of the game that runs (bcc on 1.9.1 and 1.9.2, bcd on 1.9.3 and
 * 1.9.4).
 */
public class bqc
{
    private final ahx world = bcd.game != null ? bcd.game.f : bcc.game.f;

    public Object renderBlock(int x, int y, int z)
    {
        if (bcd.game != null)
            return world.o(new cl(x, y, z));
        return world.o(new cj(x, y, z));
    }
}
