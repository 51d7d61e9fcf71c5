/*
 * Stand-in for the item of 1.9 to 1.10 (the sources never name it): a block's item form.
 */
class Item19
{
    final Block18 block;

    Item19(Block18 block)
    {
        this.block = block;
    }
}
