/*
 * Stand-in for the block of 1.9 to 1.9.4; each block has one state, itself. Its state is both 1.9's
 * (arc) and 1.9.4's (ard).
 */
import java.util.Arrays;
import java.util.List;

public class ajt extends Block18 implements ard
{
    public static final List<ajt> h = Arrays.asList(new ajt(0), new ajt(1), new ajt(2), new ajt(3));

    private final axe material = id == 0 ? axe.a : new axe();
    final Item19 item = id == 0 ? null : new Item19(this);

    ajt(int index)
    {
        super(index);
    }

    public static int j(arc state)
    {
        return state.t().id << 4;
    }

    public boolean m()
    {
        return false;
    }

    public adq a(World19 world, Pos18 pos, arc state)
    {
        return new adq(this);
    }

    public String c()
    {
        return localizedName();
    }

    public ard u()
    {
        return this;
    }

    public axe a()
    {
        return material;
    }

    public ajt t()
    {
        return this;
    }
}
