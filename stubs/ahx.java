/*
 * Stand-in for the block access of 1.9 to 1.9.4: the block state at a position.
 */
public interface ahx
{
    arc o(cj pos);

    ard o(cl pos);
}
