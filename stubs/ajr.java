/*
 * Stand-in for the block item of 1.8.1: the item form of a block.
 */
public class ajr extends aln
{
    final ato block;

    ajr(ato block)
    {
        this.block = block;
    }
}
