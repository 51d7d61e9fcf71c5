/*
 * Stand-in for the key binding of 1.10 to 1.10.2. press(keyCode) is the game's input: each binding
 * with that key counts a press, which g() takes back.
 */
import java.util.ArrayList;
import java.util.List;

public class bcu
{
    static final List<bcu> list = new ArrayList<bcu>();

    int key;
    private int presses;
    private final String name;

    public bcu(String name, int key, String category)
    {
        this.name = name;
        this.key = key;
        list.add(this);
    }

    public static void press(int key)
    {
        for (bcu binding : list)
            if (binding.key == key)
                binding.presses++;
    }

    /** Drops the presses not yet taken back. */
    public static void c()
    {
        for (bcu binding : list)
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
}
