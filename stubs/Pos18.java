/*
 * Base of the block-position stand-ins of 1.8 to 1.10 (dt, ck, cj, cl, cm).
 */
class Pos18
{
    final int x;
    final int y;
    final int z;

    Pos18(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
