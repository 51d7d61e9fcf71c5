/* Stand-in for the game's item that places a block, on 1.7.10. */
public class abh extends adb
{
    final aji block;

    abh(aji block)
    {
        this.block = block;
    }
}
