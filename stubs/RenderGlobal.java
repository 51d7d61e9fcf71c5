/*
 * Stand-in for the game's world renderer, shared by every version's game stand-in (the mod's
 * sources never name its class, except 1.9.4's bnl and 1.10's boh, which extend it).
 */
public class RenderGlobal
{
    /** How often the renderer was reloaded. */
    public static int reloads;

    /** Reloads every chunk's render. */
    public void a()
    {
        reloads++;
    }

    /** The debug screen's entity line. */
    public String d()
    {
        return "E: 12/345, B: 0, I: 0";
    }

    public String e()
    {
        return d();
    }

    public String g()
    {
        return d();
    }

    public String h()
    {
        return d();
    }
}
