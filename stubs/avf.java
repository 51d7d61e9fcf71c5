/*
 * Stand-in for the game of 1.8.2 and 1.8.3: A() starts it on the first call, with its settings,
 * renderer, world, player and the block the player looks at.
 */
public class avf
{
    static avf game;

    Settings182 t = new Settings182();
    RenderGlobal g = new RenderGlobal();
    World182 f = new World182();
    private Player18 player = new Player18();
    Hit18<Hit18.Type, ck> s = new Hit18<Hit18.Type, ck>(Hit18.Type.BLOCK, new ck(1, 64, 0));
    String C = "60 fps (0 chunk updates)";
    FontRenderer k = new FontRenderer();

    public static avf A()
    {
        if (game == null)
            game = new avf();
        return game;
    }

    public Player18 ad()
    {
        return player;
    }
}
