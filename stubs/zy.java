/*
 * Stand-in for the game's item that places a block on 1.7.4, and for the item stack of 1.8.2 and
 * 1.8.3: its item (b()) and that item's name (q()).
 */
public class zy extends abs
{
    ahz block;
    private zx item;

    zy(ahz block)
    {
        this.block = block;
    }

    public zy(afi block)
    {
        item = block.item;
    }

    /**
     * Count and damage are ignored here; the game's stack keeps both.
     */
    public zy(zx item, int count, int damage)
    {
        this.item = item;
    }

    public zx b()
    {
        return item;
    }

    public String q()
    {
        return ((yp) item).block.localizedName();
    }
}
