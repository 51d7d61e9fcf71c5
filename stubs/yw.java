/* Stand-in for the player's capabilities on 1.7.10: b flying, c may fly, a() the fly speed. */
public class yw
{
    public boolean b;
    public boolean c;

    public float a()
    {
        // Always 0.05 here; the game returns its stored, changeable fly speed.
        return 0.05F;
    }
}
