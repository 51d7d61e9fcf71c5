import net.minecraft.client.Minecraft;

/*
 * Stand-in for the game's block renderer on 1.5.2: it reads block ids through aak, the read the
 * mod turns into XRay152.renderhook.
 */
public class bfm
{
    private final aak world = (aak)Minecraft.x().e;

    /** The id of the block to render at the position. */
    public Object renderBlock(int x, int y, int z)
    {
        return world.a(x, y, z);
    }
}
