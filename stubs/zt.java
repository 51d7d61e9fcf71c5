/* Stand-in for the game's item that places a block, on 1.7.2. */
public class zt extends abn
{
    final ahu block;

    zt(ahu block)
    {
        this.block = block;
    }
}
