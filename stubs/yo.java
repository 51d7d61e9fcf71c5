/*
 * Stand-in for the block item of 1.8.4 to 1.8.9: the item form of a block.
 */
public class yo extends zw
{
    final afh block;

    yo(afh block)
    {
        this.block = block;
    }
}
