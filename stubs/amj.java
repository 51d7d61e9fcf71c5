/*
 * Stand-in for the item stack of 1.8: its item (b()) and that item's name (q()).
 */
public class amj
{
    private final alq item;

    public amj(atr block)
    {
        item = block.item;
    }

    public amj(alq item, int count, int damage)
    {
        this.item = item;
    }

    public alq b()
    {
        return item;
    }

    public String q()
    {
        return ((aju) item).block.localizedName();
    }
}
