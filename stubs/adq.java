/*
 * Stand-in for the item stack of 1.9 to 1.9.4 (its item, b(), and that item's name, q()), and for
 * the block access of 1.8.4 to 1.8.9, which shares the name: p() gives the block state at a
 * position of the one small world, and that version's world extends this class.
 */
public class adq
{
    private final Item19 item;

    adq()
    {
        item = null;
    }

    public adq(ajt block)
    {
        item = block.item;
    }

    public Item19 b()
    {
        return item;
    }

    public String q()
    {
        return item.block.localizedName();
    }

    public alz p(cj pos)
    {
        return afh.c.get(Block18.at(pos));
    }
}
