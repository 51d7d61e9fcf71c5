/*
 * Stand-in for the key binding of 1.9 and for the game of 1.9.1 and 1.9.2, which share the name. As
 * a key binding: press(keyCode) is the game's input, each binding with that key counts a press,
 * which g() takes back. As the game: z() starts it on the first call, with its settings, renderer,
 * world, player and the block the player looks at.
 */
import java.util.ArrayList;
import java.util.List;

public class bcc
{
    static final List<bcc> list = new ArrayList<bcc>();
    static bcc game;

    int key;
    private int presses;
    private String name;

    Settings191 u;
    RenderGlobal g;
    World19 f;
    private Player19 player;
    Hit18<Hit18.Type, cj> t;
    String D;
    FontRenderer k;

    public bcc(String name, int key, String category)
    {
        this.name = name;
        this.key = key;
        list.add(this);
    }

    private bcc()
    {
        u = new Settings191();
        g = new RenderGlobal();
        f = new World19();
        player = new Player19();
        t = new Hit18<Hit18.Type, cj>(Hit18.Type.BLOCK, new cj(1, 64, 0));
        D = "60 fps (0 chunk updates)";
        k = new FontRenderer();
    }

    public static void press(int key)
    {
        for (bcc binding : list)
            if (binding.key == key)
                binding.presses++;
    }

    /** Drops the presses not yet taken back. */
    public static void c()
    {
        for (bcc binding : list)
            binding.presses = 0;
    }

    public boolean g()
    {
        return presses > 0 && presses-- > 0;
    }

    public String h()
    {
        return name;
    }

    public static bcc z()
    {
        if (game == null)
            game = new bcc();
        return game;
    }

    public Player19 aa()
    {
        return player;
    }
}
