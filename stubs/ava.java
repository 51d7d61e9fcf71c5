import java.util.ArrayList;
import java.util.List;

/* Stand-in for the game's key binding on 1.5.2. */
public class ava
{
    /** Every binding made. */
    public static final List<ava> all = new ArrayList<ava>();

    /** The binding's name. */
    public final String c;
    /** The key code. */
    public int key;
    private int presses;

    public ava(String name, int key)
    {
        c = name;
        this.key = key;
        all.add(this);
    }

    /** The game's input: marks every binding with the key code pressed once. */
    public static void press(int key)
    {
        for (ava binding : all)
            if (binding.key == key)
                binding.presses++;
    }

    /** Clears every binding's pending presses. */
    public static void b()
    {
        for (ava binding : all)
            binding.presses = 0;
    }

    /** Whether the binding was pressed; takes one press. */
    public boolean c()
    {
        if (presses == 0)
            return false;
        presses--;
        return true;
    }
}
