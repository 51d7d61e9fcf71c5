/*
 * Stand-in for the item stack of 1.10 to 1.10.2: its item (b()) and that item's name (q()).
 */
public class adz
{
    private final Item19 item;

    public adz(akf block)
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
}
