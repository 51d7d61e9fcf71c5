/*
 * Stand-in for the block of 1.8; each block has one state, itself.
 */
import java.util.Arrays;
import java.util.List;

/**
 * Holds just four blocks, and each non-air one has a material of its own, unlike the game's shared
 * block materials.
 */
public class atr extends Block18 implements bec
{
    public static final List<atr> c = Arrays.asList(new atr(0), new atr(1), new atr(2), new atr(3));

    private final bof material = id == 0 ? bof.a : new bof();
    final alq item = id == 0 ? null : new aju(this);

    atr(int index)
    {
        super(index);
    }

    public bof r()
    {
        return material;
    }

    public static int f(bec state)
    {
        return state.c().id << 4;
    }

    public alq b(World18 world, dt pos)
    {
        return item;
    }

    public boolean L()
    {
        return false;
    }

    public static atr a(alq item)
    {
        return ((aju) item).block;
    }

    public boolean x()
    {
        return false;
    }

    public int j(World18 world, dt pos)
    {
        return 0;
    }

    public String H()
    {
        return localizedName();
    }

    public bec P()
    {
        return this;
    }

    public atr c()
    {
        return this;
    }
}
