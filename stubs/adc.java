/* Stand-in for the game's item stack on 1.7.9. */
public class adc
{
    private final ada item;

    public adc(ajh block)
    {
        item = block.item;
    }

    public adc(ada item, int count, int damage)
    {
        this.item = item;
    }

    public ada b()
    {
        return item;
    }

    /** The display name: that of the block the item places. */
    public String s()
    {
        return ajh.a(item).F();
    }
}
