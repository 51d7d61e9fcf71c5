/*
 * Stand-in for the block access of 1.8.2 and 1.8.3: the block state at a position.
 */
public interface adr
{
    ama p(ck pos);
}
