/* Stand-in for the game's item that places a block, on 1.7.4. */
public class zy extends abs
{
    final ahz block;

    zy(ahz block)
    {
        this.block = block;
    }
}
