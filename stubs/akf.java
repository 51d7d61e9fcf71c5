/*
 * Stand-in for the block of 1.10 to 1.10.2; each block has one state, itself.
 */
import java.util.Arrays;
import java.util.List;

/**
 * Holds just four blocks; each non-air one makes a fresh material, whereas the game's blocks share
 * a few materials.
 */
public class akf extends Block18 implements ars
{
    public static final List<akf> h = Arrays.asList(new akf(0), new akf(1), new akf(2), new akf(3));

    private final axx material = id == 0 ? axx.a : new axx();
    final Item19 item = id == 0 ? null : new Item19(this);

    akf(int index)
    {
        super(index);
    }

    public static int j(ars state)
    {
        return state.t().id << 4;
    }

    public boolean m()
    {
        return false;
    }

    public adz a(World110 world, cm pos, ars state)
    {
        return new adz(this);
    }

    public String c()
    {
        return localizedName();
    }

    public ars u()
    {
        return this;
    }

    public axx a()
    {
        return material;
    }

    public akf t()
    {
        return this;
    }
}
