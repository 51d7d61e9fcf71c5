/*
 * Stand-in for the key binding of 1.8.4 to 1.8.9. press(keyCode) is the game's input: each binding
 * with that key counts a press, which f() takes back.
 */
import java.util.ArrayList;
import java.util.List;

public class avb
{
    static final List<avb> list = new ArrayList<avb>();

    int key;
    private int presses;
    private final String name;

    public avb(String name, int key, String category)
    {
        this.name = name;
        this.key = key;
        list.add(this);
    }

    public static void press(int key)
    {
        for (avb binding : list)
            if (binding.key == key)
                binding.presses++;
    }

    /** Drops the presses not yet taken back. */
    public static void b()
    {
        for (avb binding : list)
            binding.presses = 0;
    }

    public boolean f()
    {
        return presses > 0 && presses-- > 0;
    }

    public String g()
    {
        return name;
    }
}
