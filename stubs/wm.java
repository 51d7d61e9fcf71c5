/* Stand-in for the game's item stack on 1.5.2: the stand-in's stacks are all of blocks. */
public class wm
{
    private final apa block;

    public wm(apa block)
    {
        this.block = block;
    }

    /** The stack's item: its block. */
    public apa b()
    {
        return block;
    }

    /** The display name. */
    public String s()
    {
        return bp.a().a(block.key + ".name");
    }
}
