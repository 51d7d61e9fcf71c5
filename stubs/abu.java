/* Stand-in for the game's item stack on 1.7.4. */
public class abu
{
    private final abs item;

    public abu(ahz block)
    {
        item = block.item;
    }

    public abu(abs item, int count, int damage)
    {
        this.item = item;
    }

    public abs b()
    {
        return item;
    }

    /** The display name: that of the block the item places. */
    public String s()
    {
        return ahz.a(item).F();
    }
}
