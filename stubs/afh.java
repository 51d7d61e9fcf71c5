/*
 * Stand-in for the block of 1.8.4 to 1.8.9; each block has one state, itself.
 */
import java.util.Arrays;
import java.util.List;

/**
 * Only four blocks exist here, and each non-air one gets a material of its own, while the game's
 * blocks share a few materials.
 */
public class afh extends Block18 implements alz
{
    public static final List<afh> c = Arrays.asList(new afh(0), new afh(1), new afh(2), new afh(3));

    private final arm material = id == 0 ? arm.a : new arm();
    final zw item = id == 0 ? null : new yo(this);

    afh(int index)
    {
        super(index);
    }

    public arm t()
    {
        return material;
    }

    public static int f(alz state)
    {
        return state.c().id << 4;
    }

    public zw c(World184 world, cj pos)
    {
        return item;
    }

    public boolean M()
    {
        return false;
    }

    public static afh a(zw item)
    {
        return ((yo) item).block;
    }

    public boolean z()
    {
        return false;
    }

    public int j(World184 world, cj pos)
    {
        return 0;
    }

    public String f()
    {
        return localizedName();
    }

    public alz Q()
    {
        return this;
    }

    public afh c()
    {
        return this;
    }
}
