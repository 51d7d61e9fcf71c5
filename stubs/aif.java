import java.util.ArrayList;
import java.util.List;

/* Stand-in for the game's block on 1.7.5: the four blocks of the stand-in's world. */
public class aif
{
    /** Every block. */
    public static final List<aif> c = new ArrayList<aif>();
    static final aif air = new aif(0, "air", "air");
    static final aif stone = new aif(1, "stone", "stone");
    static final aif dirt = new aif(3, "dirt", "dirt");
    static final aif diamondOre = new aif(56, "diamond_ore", "oreDiamond");

    private final int id;
    private final String name;
    private final String key;
    /** The block's item; air has none. */
    final aby item;

    private aif(int id, String name, String key)
    {
        this.id = id;
        this.name = name;
        this.key = "tile." + key;
        item = id == 0 ? null : new aae(this);
        c.add(this);
    }

    public static int b(aif block)
    {
        return block.id;
    }

    /** The block the item places; air for other items. */
    public static aif a(aby item)
    {
        return item instanceof aae ? ((aae)item).block : air;
    }

    /** The damage value of the block at the position; the stand-in's world keeps none. */
    public int k(World175 world, int x, int y, int z)
    {
        return 0;
    }

    /** The item picked from the block at the position. */
    public aby d(World175 world, int x, int y, int z)
    {
        return item;
    }

    public boolean K()
    {
        return false;
    }

    /** The display name. */
    public String F()
    {
        return bsk.a.a(key + ".name");
    }

    @Override
    public String toString()
    {
        return name;
    }
}
