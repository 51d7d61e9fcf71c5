/*
 * Stand-in for the chunk renderer of 1.8 and 1.8.1, which share the name: renderBlock makes its
 * block-state call on the world of the game that runs (bsu on 1.8, bss on 1.8.1).
 */
public class cop
{
    private final cja world = bsu.game != null ? bsu.game.f : null;
    private final ciz world181 = bss.game != null ? bss.game.f : null;

    public Object renderBlock(int x, int y, int z)
    {
        if (world != null)
            return world.p(new dt(x, y, z));
        return world181.p(new dt(x, y, z));
    }
}
