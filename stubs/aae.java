/* Stand-in for the game's item that places a block, on 1.7.5. */
public class aae extends aby
{
    final aif block;

    aae(aif block)
    {
        this.block = block;
    }
}
