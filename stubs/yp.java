/*
 * Stand-in for the block item of 1.8.2 and 1.8.3: the item form of a block.
 */
public class yp extends zx
{
    final afi block;

    yp(afi block)
    {
        this.block = block;
    }
}
