import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the game's block on 1.7.4 (the four blocks of the stand-in's world), for the
 * block list on 1.7.2 and for the kinds of light of 1.9 to 1.9.4 (a sky light, b block light),
 * which have the same name.
 */
public class ahz
{
    /** Every block. */
    public static final List<ahz> c = new ArrayList<ahz>();
    /** 1.7.2's air; 1.9's sky light. */
    public static final ahu a = ahu.air;
    /** 1.9's block light. */
    public static final String b = "block";
    static final ahz air = new ahz(0, "air", "air");
    static final ahz stone = new ahz(1, "stone", "stone");
    static final ahz dirt = new ahz(3, "dirt", "dirt");
    static final ahz diamondOre = new ahz(56, "diamond_ore", "oreDiamond");

    private final int id;
    private final String name;
    private final String key;
    /** The block's item; air has none. */
    final abs item;

    private ahz(int id, String name, String key)
    {
        this.id = id;
        this.name = name;
        this.key = "tile." + key;
        item = id == 0 ? null : new zy(this);
        c.add(this);
    }

    public static int b(ahz block)
    {
        return block.id;
    }

    /** The block the item places; air for other items. */
    public static ahz a(abs item)
    {
        return item instanceof zy ? ((zy)item).block : air;
    }

    /** The damage value of the block at the position; the stand-in's world keeps none. */
    public int k(World174 world, int x, int y, int z)
    {
        return 0;
    }

    /** The item picked from the block at the position. */
    public abs d(World174 world, int x, int y, int z)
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
        return bse.a.a(key + ".name");
    }

    @Override
    public String toString()
    {
        return name;
    }
}
