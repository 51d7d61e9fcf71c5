/* Stand-in for the game's block on 1.6.4: the stand-in's blocks by id (air, 0, has none). */
public class aqz
{
    public static final aqz[] s = new aqz[4096];

    static
    {
        new aqz(1, "stone", "stone");
        new aqz(3, "dirt", "dirt");
        new aqz(56, "diamond_ore", "oreDiamond");
    }

    private final String name;
    /** The translation key, less ".name". */
    final String key;

    private aqz(int id, String name, String key)
    {
        s[id] = this;
        this.name = name;
        this.key = "tile." + key;
    }

    /** The damage value of the block at the position; the stand-in's world keeps none. */
    public int h(World164 world, int x, int y, int z)
    {
        return 0;
    }

    /** A stack of the block with the damage value. */
    public ye d_(int damage)
    {
        return new ye(this, 1, damage);
    }

    @Override
    public String toString()
    {
        return name;
    }
}
