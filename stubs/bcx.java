/*
 * Stand-in for the game of 1.10 to 1.10.2: z() starts it on the first call, with its settings,
 * renderer, world, player and the block the player looks at.
 */
public class bcx
{
    static bcx game;

    Settings110 u = new Settings110();
    boh g = new boh();
    World110 f = new World110();
    private Player19 player = new Player19();
    Hit18<Hit18.Type, cm> t = new Hit18<Hit18.Type, cm>(Hit18.Type.BLOCK, new cm(1, 64, 0));
    String D = "60 fps (0 chunk updates)";
    FontRenderer k = new FontRenderer();

    public static bcx z()
    {
        if (game == null)
            game = new bcx();
        return game;
    }

    public Player19 aa()
    {
        return player;
    }
}
