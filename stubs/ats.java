import java.util.ArrayList;
import java.util.List;

/* Stand-in for the game's key binding on 1.6.4. */
public class ats
{
    /** Every binding made. */
    public static final List<ats> all = new ArrayList<ats>();

    /** The binding's name. */
    public final String c;
    /** The key code. */
    public int key;
    private int presses;

    public ats(String name, int key)
    {
        c = name;
        this.key = key;
        all.add(this);
    }

    /** The game's input: marks every binding with the key code pressed once. */
    public static void press(int key)
    {
        for (ats binding : all)
            if (binding.key == key)
                binding.presses++;
    }

    /** Clears every binding's pending presses. */
    public static void b()
    {
        for (ats binding : all)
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
