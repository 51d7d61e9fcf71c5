/*
 * Stand-in for the game of 1.8: z() starts it on the first call, with its settings, renderer,
 * world, player and the block the player looks at.
 */
public class bsu
{
    static bsu game;

    Settings18 t = new Settings18();
    RenderGlobal g = new RenderGlobal();
    World18 f = new World18();
    private Player18 player = new Player18();
    Hit18<brv, dt> s = new Hit18<brv, dt>(brv.b, new dt(1, 64, 0));
    String A = "60 fps (0 chunk updates)";
    FontRenderer k = new FontRenderer();

    public static bsu z()
    {
        if (game == null)
            game = new bsu();
        return game;
    }

    public Player18 aa()
    {
        return player;
    }
}
