/* Stand-in for the game's item stack on 1.6.4: the stand-in's stacks are all of blocks. */
public class ye
{
    private final aqz block;

    public ye(aqz block)
    {
        this.block = block;
    }

    /**
     * Count and damage are ignored here; the game's stack keeps both.
     */
    public ye(aqz block, int count, int damage)
    {
        this.block = block;
    }

    /** The stack's item: its block. */
    public aqz b()
    {
        return block;
    }

    /** The display name. */
    public String s()
    {
        return bkd.a.a(block.key + ".name");
    }
}
