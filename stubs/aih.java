/*
 * Stand-in for the block access of 1.10 to 1.10.2: the block state at a position.
 */
public interface aih
{
    ars o(cm pos);
}
