import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the game object on 1.7.4 (made on first use: settings, renderer, player, fps text,
 * the block looked at, world and font) and for the key binding on 1.7.5, which has the same name.
 */
public class azi
{
    private static azi instance;

    public Settings174 u;
    public RenderGlobal g;
    public Player17 h;
    /** The debug screen's fps line. */
    public String B;
    public Target17 t;
    public World174 f;
    public FontRenderer l;

    private azi()
    {
        u = new Settings174();
        g = new RenderGlobal();
        h = new Player17(10.5, 65.0, -3.5);
        B = "60 fps, 0 chunk updates";
        t = new Target17(ayo.b, 1, 64, 0);
        f = new World174();
        l = new FontRenderer();
    }

    public static azi B()
    {
        if (instance == null)
            instance = new azi();
        return instance;
    }

    // The key binding (1.7.5).

    /** Every binding made. */
    public static final List<azi> all = new ArrayList<azi>();

    private String name;
    /** The key code. */
    public int key;
    private int presses;

    public azi(String name, int key, String category)
    {
        this.name = name;
        this.key = key;
        all.add(this);
    }

    /** The game's input: marks every binding with the key code pressed once. */
    public static void press(int key)
    {
        for (azi binding : all)
            if (binding.key == key)
                binding.presses++;
    }

    /** Clears every binding's pending presses. */
    public static void b()
    {
        for (azi binding : all)
            binding.presses = 0;
    }

    /** Whether the binding was pressed; takes one press. */
    public boolean f()
    {
        if (presses == 0)
            return false;
        presses--;
        return true;
    }

    public String g()
    {
        return name;
    }
}
