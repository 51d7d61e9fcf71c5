/* Stand-in for the game's world on 1.6.4 (1.5.2's, see net.minecraft.client.World). */
public class World164 extends net.minecraft.client.World implements acf
{
    /** The world time. */
    public long J()
    {
        return I();
    }
}
