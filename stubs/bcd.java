/*
 * Stand-in for the game of 1.9.3 and 1.9.4: z() starts it on the first call, with its settings,
 * renderer, world, player and the block the player looks at.
 */
public class bcd
{
    static bcd game;

    Settings194 u = new Settings194();
    bnl g = new bnl();
    World19 f = new World19();
    private Player19 player = new Player19();
    Hit18<Hit18.Type, cl> t = new Hit18<Hit18.Type, cl>(Hit18.Type.BLOCK, new cl(1, 64, 0));
    String D = "60 fps (0 chunk updates)";
    FontRenderer k = new FontRenderer();

    public static bcd z()
    {
        if (game == null)
            game = new bcd();
        return game;
    }

    public Player19 aa()
    {
        return player;
    }
}
