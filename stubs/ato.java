/*
 * Stand-in for the block of 1.8.1; each block has one state, itself.
 */
import java.util.Arrays;
import java.util.List;

/**
 * Only four blocks exist here, each non-air one with its own new material; the game's blocks share
 * a few materials.
 */
public class ato extends Block18 implements bea
{
    public static final List<ato> c = Arrays.asList(new ato(0), new ato(1), new ato(2), new ato(3));

    private final bod material = id == 0 ? bod.a : new bod();
    final aln item = id == 0 ? null : new ajr(this);

    ato(int index)
    {
        super(index);
    }

    public bod s()
    {
        return material;
    }

    public static int f(bea state)
    {
        return state.c().id << 4;
    }

    public aln c(World181 world, dt pos)
    {
        return item;
    }

    public boolean L()
    {
        return false;
    }

    public static ato a(aln item)
    {
        return ((ajr) item).block;
    }

    public int j(World181 world, dt pos)
    {
        return 0;
    }

    public String f()
    {
        return localizedName();
    }

    public bea P()
    {
        return this;
    }

    public ato c()
    {
        return this;
    }
}
