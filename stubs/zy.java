/*
 * Stand-in for the item stack of 1.8.2 and 1.8.3: its item (b()) and that item's name (q()).
 */
public class zy
{
    private final zx item;

    public zy(afi block)
    {
        item = block.item;
    }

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
