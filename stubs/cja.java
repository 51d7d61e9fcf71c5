/*
 * Stand-in for the block access of 1.8: the block state at a position.
 */
public interface cja
{
    bec p(dt pos);
}
