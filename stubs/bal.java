import java.util.ArrayList;
import java.util.List;

/* Stand-in for the game's key binding on 1.7.10. */
public class bal
{
    /** Every binding made. */
    public static final List<bal> all = new ArrayList<bal>();

    private final String name;
    /** The key code. */
    public int key;
    private int presses;

    public bal(String name, int key, String category)
    {
        this.name = name;
        this.key = key;
        all.add(this);
    }

    /** The game's input: marks every binding with the key code pressed once. */
    public static void press(int key)
    {
        for (bal binding : all)
            if (binding.key == key)
                binding.press();
    }

    /** The game's input for one binding, as if its key were pressed. */
    void press()
    {
        presses++;
    }

    /** Clears every binding's pending presses. */
    public static void b()
    {
        for (bal binding : all)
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
