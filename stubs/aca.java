/* Stand-in for the game's item stack on 1.7.5. */
public class aca
{
    private final aby item;

    public aca(aif block)
    {
        item = block.item;
    }

    public aca(aby item, int count, int damage)
    {
        this.item = item;
    }

    public aby b()
    {
        return item;
    }

    /** The display name: that of the block the item places. */
    public String s()
    {
        return aif.a(item).F();
    }
}
