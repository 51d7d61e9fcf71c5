/*
 * Stand-in for the item stack of 1.8.1: its item (b()) and that item's name (q()).
 */
public class amg
{
    private final aln item;

    public amg(ato block)
    {
        item = block.item;
    }

    public amg(aln item, int count, int damage)
    {
        this.item = item;
    }

    public aln b()
    {
        return item;
    }

    public String q()
    {
        return ((ajr) item).block.localizedName();
    }
}
