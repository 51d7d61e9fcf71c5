import java.util.ArrayList;
import java.util.List;

/* Stand-in for the game's block on 1.7.2: the four blocks of the stand-in's world. */
public class ahu
{
    /** Every block. */
    public static final List<ahu> c = new ArrayList<ahu>();
    static final ahu air = new ahu(0, "air", "air");
    static final ahu stone = new ahu(1, "stone", "stone");
    static final ahu dirt = new ahu(3, "dirt", "dirt");
    static final ahu diamondOre = new ahu(56, "diamond_ore", "oreDiamond");

    private final int id;
    private final String name;
    private final String key;
    /** The block's item; air has none. */
    final abn item;

    private ahu(int id, String name, String key)
    {
        this.id = id;
        this.name = name;
        this.key = "tile." + key;
        item = id == 0 ? null : new zt(this);
        c.add(this);
    }

    public static int b(ahu block)
    {
        return block.id;
    }

    /** The block the item places; air for other items. */
    public static ahu a(abn item)
    {
        return item instanceof zt ? ((zt)item).block : air;
    }

    /** The damage value of the block at the position; the stand-in's world keeps none. */
    public int k(World172 world, int x, int y, int z)
    {
        return 0;
    }

    /** The item picked from the block at the position. */
    public abn d(World172 world, int x, int y, int z)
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
        return brc.a.a(key + ".name");
    }

    @Override
    public String toString()
    {
        return name;
    }
}
