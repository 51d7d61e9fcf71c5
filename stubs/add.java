/* Stand-in for the game's item stack on 1.7.10. */
public class add
{
    private final adb item;

    public add(aji block)
    {
        item = block.item;
    }

    public add(adb item, int count, int damage)
    {
        this.item = item;
    }

    public adb b()
    {
        return item;
    }

    /** The display name: that of the block the item places. */
    public String s()
    {
        return aji.a(item).F();
    }
}
