import java.util.ArrayList;
import java.util.List;

/* Stand-in for the game's block on 1.7.10: the four blocks of the stand-in's world. */
public class aji
{
    /** Every block. */
    public static final List<aji> c = new ArrayList<aji>();
    static final aji air = new aji(0, "air", "air");
    static final aji stone = new aji(1, "stone", "stone");
    static final aji dirt = new aji(3, "dirt", "dirt");
    static final aji diamondOre = new aji(56, "diamond_ore", "oreDiamond");

    private final int id;
    private final String name;
    private final String key;
    /** The block's item; air has none. */
    final adb item;

    private aji(int id, String name, String key)
    {
        this.id = id;
        this.name = name;
        this.key = "tile." + key;
        item = id == 0 ? null : new abh(this);
        c.add(this);
    }

    public static int b(aji block)
    {
        return block.id;
    }

    /** The block the item places; air for other items. */
    public static aji a(adb item)
    {
        return item instanceof abh ? ((abh)item).block : air;
    }

    /** The damage value of the block at the position; the stand-in's world keeps none. */
    public int k(World1710 world, int x, int y, int z)
    {
        return 0;
    }

    /** The item picked from the block at the position. */
    public adb d(World1710 world, int x, int y, int z)
    {
        return item;
    }

    /** Whether the block is an opaque cube. */
    public boolean c()
    {
        return this != air;
    }

    /** The block's ambient occlusion light value. */
    public float I()
    {
        // This is 0.2 for every block, air included. The game gives 0.2 only for normal cubes and
        // 1.0 for all others.
        return 0.2F;
    }

    /** Whether the block hides its neighbours' sides. */
    public boolean doesSideBlockRendering(int side)
    {
        return this != air;
    }

    public boolean K()
    {
        return false;
    }

    /** The display name. */
    public String F()
    {
        return brr.a.a(key + ".name");
    }

    @Override
    public String toString()
    {
        return name;
    }
}
