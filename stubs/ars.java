/*
 * Stand-in for the block state of 1.10 to 1.10.2: its material and block.
 */
public interface ars
{
    axx a();

    akf t();
}
