/*
 * Stand-in for the key binding of 1.8.2 and 1.8.3. press(keyCode) is the game's input: each binding
 * with that key counts a press, which f() takes back.
 */
import java.util.ArrayList;
import java.util.List;

public class avc
{
    static final List<avc> list = new ArrayList<avc>();

    int key;
    private int presses;
    private final String name;

    public avc(String name, int key, String category)
    {
        this.name = name;
        this.key = key;
        list.add(this);
    }

    public static void press(int key)
    {
        for (avc binding : list)
            if (binding.key == key)
                binding.presses++;
    }

    /** Drops the presses not yet taken back. */
    public static void b()
    {
        for (avc binding : list)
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
