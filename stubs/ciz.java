/*
 * Stand-in for the block access of 1.8.1: the block state at a position.
 */
public interface ciz
{
    bea p(dt pos);
}
