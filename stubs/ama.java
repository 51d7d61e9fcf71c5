/*
 * Stand-in for the block state of 1.8.2 and 1.8.3: its block.
 */
public interface ama
{
    afi c();
}
