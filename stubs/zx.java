/*
 * Stand-in for the item stack of 1.8.4 to 1.8.9 (its item, b(), and that item's name, q()), and for
 * the item of 1.8.2 and 1.8.3, which shares the name; there every item is a block item (yp).
 */
public class zx
{
    private final zw item;

    zx()
    {
        item = null;
    }

    public zx(afh block)
    {
        item = block.item;
    }

    /**
     * Count and damage are ignored here; the game's stack keeps both.
     */
    public zx(zw item, int count, int damage)
    {
        this.item = item;
    }

    public zw b()
    {
        return item;
    }

    public String q()
    {
        return ((yo) item).block.localizedName();
    }
}
