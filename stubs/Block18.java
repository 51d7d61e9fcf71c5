/*
 * Base of the block stand-ins of 1.8 to 1.10. The one small world has stone, diamond ore and dirt
 * in a row from (0, 64, 0) to (2, 64, 0) and air everywhere else; each version's block registry
 * holds the four blocks in the order air, stone, diamond ore, dirt.
 */
abstract class Block18
{
    private static final int[] IDS = { 0, 1, 56, 3 };
    private static final String[] NAMES = { "air", "stone", "diamond_ore", "dirt" };
    private static final String[] KEYS = { "air", "stone", "oreDiamond", "dirt" };

    final int id;
    final String name;
    final String key;

    Block18(int index)
    {
        id = IDS[index];
        name = NAMES[index];
        key = KEYS[index];
    }

    /** The registry index of the block at the position. */
    static int at(Pos18 pos)
    {
        return pos.y == 64 && pos.z == 0 && pos.x >= 0 && pos.x < 3 ? pos.x + 1 : 0;
    }

    /** The block's name in the game's language. */
    String localizedName()
    {
        return Lang18.english.map.get("tile." + key + ".name");
    }

    @Override
    public String toString()
    {
        return name;
    }
}
