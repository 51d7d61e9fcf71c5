import java.util.ArrayList;
import java.util.List;

/* Stand-in for the game's block on 1.7.9: the four blocks of the stand-in's world. */
public class ajh
{
    /** Every block. */
    public static final List<ajh> c = new ArrayList<ajh>();
    static final ajh air = new ajh(0, "air", "air");
    static final ajh stone = new ajh(1, "stone", "stone");
    static final ajh dirt = new ajh(3, "dirt", "dirt");
    static final ajh diamondOre = new ajh(56, "diamond_ore", "oreDiamond");

    private final int id;
    private final String name;
    private final String key;
    /** The block's item; air has none. */
    final ada item;

    private ajh(int id, String name, String key)
    {
        this.id = id;
        this.name = name;
        this.key = "tile." + key;
        item = id == 0 ? null : new abg(this);
        c.add(this);
    }

    public static int b(ajh block)
    {
        return block.id;
    }

    /** The block the item places; air for other items. */
    public static ajh a(ada item)
    {
        return item instanceof abg ? ((abg)item).block : air;
    }

    /** The damage value of the block at the position; the stand-in's world keeps none. */
    public int k(World179 world, int x, int y, int z)
    {
        return 0;
    }

    /** The item picked from the block at the position. */
    public ada d(World179 world, int x, int y, int z)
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
        return bud.a.a(key + ".name");
    }

    @Override
    public String toString()
    {
        return name;
    }
}
