/* Stand-in for the game's item that places a block, on 1.7.9. */
public class abg extends ada
{
    final ajh block;

    abg(ajh block)
    {
        this.block = block;
    }
}
