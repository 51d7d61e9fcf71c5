/*
 * Stand-in for the block state of 1.8.1: its block.
 */
public interface bea
{
    ato c();
}
