/*
 * Stand-in for the block of 1.8.2 and 1.8.3 (each block has one state, itself), and for the block
 * list of 1.8.4 to 1.8.9, which shares the name.
 */
import java.util.Arrays;
import java.util.List;

public class afi extends Block18 implements ama
{
    public static final List<afi> c = Arrays.asList(new afi(0), new afi(1), new afi(2), new afi(3));

    /** The air of 1.8.4 to 1.8.9, whose block list shares the name. */
    public static final afh a = afh.c.get(0);

    private final arn material = id == 0 ? arn.a : new arn();
    final zx item = id == 0 ? null : new yp(this);

    afi(int index)
    {
        super(index);
    }

    public arn t()
    {
        return material;
    }

    public static int f(ama state)
    {
        return state.c().id << 4;
    }

    public zx c(World182 world, ck pos)
    {
        return item;
    }

    public boolean M()
    {
        return false;
    }

    public static afi a(zx item)
    {
        return ((yp) item).block;
    }

    public int j(World182 world, ck pos)
    {
        return 0;
    }

    public String f()
    {
        return localizedName();
    }

    public ama Q()
    {
        return this;
    }

    public afi c()
    {
        return this;
    }
}
