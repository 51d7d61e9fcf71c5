/* Stand-in for the game's block on 1.5.2: the stand-in's blocks by id (air, 0, has none). */
public class apa
{
    public static final apa[] r = new apa[4096];

    static
    {
        new apa(1, "stone", "stone");
        new apa(3, "dirt", "dirt");
        new apa(56, "diamond_ore", "oreDiamond");
    }

    private final String name;
    /** The translation key, less ".name". */
    final String key;

    private apa(int id, String name, String key)
    {
        r[id] = this;
        this.name = name;
        this.key = "tile." + key;
    }

    /** The damage value of the block at the position; the stand-in's world keeps none. */
    public int h(net.minecraft.client.World world, int x, int y, int z)
    {
        return 0;
    }

    /** A stack of the block with the damage value. */
    public wm c_(int damage)
    {
        return new wm(this);
    }

    @Override
    public String toString()
    {
        return name;
    }
}
