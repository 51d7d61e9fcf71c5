/* Stand-in for the game's item stack on 1.7.2. */
public class abp
{
    private final abn item;

    public abp(ahu block)
    {
        item = block.item;
    }

    public abp(abn item, int count, int damage)
    {
        this.item = item;
    }

    public abn b()
    {
        return item;
    }

    /** The display name: that of the block the item places. */
    public String s()
    {
        return ahu.a(item).F();
    }
}
