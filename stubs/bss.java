/*
 * Stand-in for the game of 1.8.1: z() starts it on the first call, with its settings, renderer,
 * world, player and the block the player looks at.
 */
public class bss
{
    static bss game;

    Settings181 t = new Settings181();
    RenderGlobal g = new RenderGlobal();
    World181 f = new World181();
    private Player18 player = new Player18();
    Hit18<brt, dt> s = new Hit18<brt, dt>(brt.b, new dt(1, 64, 0));
    String A = "60 fps (0 chunk updates)";
    FontRenderer k = new FontRenderer();

    public static bss z()
    {
        if (game == null)
            game = new bss();
        return game;
    }

    public Player18 ab()
    {
        return player;
    }
}
