/*
 * Stand-in for the key binding of 1.8. press(keyCode) is the game's input: each binding with that
 * key counts a press, which f() takes back.
 */
import java.util.ArrayList;
import java.util.List;

public class bsr
{
    static final List<bsr> list = new ArrayList<bsr>();

    int key;
    private int presses;
    private final String name;

    public bsr(String name, int key, String category)
    {
        this.name = name;
        this.key = key;
        list.add(this);
    }

    public static void press(int key)
    {
        for (bsr binding : list)
            if (binding.key == key)
                binding.presses++;
    }

    /** Drops the presses not yet taken back. */
    public static void b()
    {
        for (bsr binding : list)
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
