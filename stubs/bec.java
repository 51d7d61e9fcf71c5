/*
 * Stand-in for the block state of 1.8: its block.
 */
public interface bec
{
    atr c();
}
