/*
 * Stand-in for the game of 1.8.4 to 1.8.9: A() starts it on the first call, with its settings,
 * renderer, world, player and the block the player looks at.
 */
public class ave
{
    static ave game;

    avh t = new avh();
    RenderGlobal g = new RenderGlobal();
    World184 f = new World184();
    private Player18 player = new Player18();
    Hit18<Hit18.Type, cj> s = new Hit18<Hit18.Type, cj>(Hit18.Type.BLOCK, new cj(1, 64, 0));
    String C = "60 fps (0 chunk updates)";
    FontRenderer k = new FontRenderer();

    public static ave A()
    {
        if (game == null)
            game = new ave();
        return game;
    }

    public Player18 ac()
    {
        return player;
    }
}
