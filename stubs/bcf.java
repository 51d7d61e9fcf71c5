/*
 * Stand-in for the game of 1.9: z() starts it on the first call, with its settings, renderer,
 * world, player and the block the player looks at.
 */
public class bcf
{
    static bcf game;

    Settings19 u = new Settings19();
    RenderGlobal g = new RenderGlobal();
    World19 f = new World19();
    private Player19 player = new Player19();
    Hit18<Hit18.Type, cj> t = new Hit18<Hit18.Type, cj>(Hit18.Type.BLOCK, new cj(1, 64, 0));
    String D = "60 fps (0 chunk updates)";
    FontRenderer k = new FontRenderer();

    public static bcf z()
    {
        if (game == null)
            game = new bcf();
        return game;
    }

    public Player19 aa()
    {
        return player;
    }
}
