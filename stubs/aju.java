/*
 * Stand-in for the block item of 1.8 (the item form of a block), and for the block list of 1.9 to
 * 1.9.4, which shares the name: a is air.
 */
public class aju extends alq
{
    public static final ajt a = ajt.h.get(0);

    final atr block;

    aju(atr block)
    {
        this.block = block;
    }
}
