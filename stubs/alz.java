/*
 * Stand-in for the block state of 1.8.4 to 1.8.9: its block.
 */
public interface alz
{
    afh c();
}
