/*
 * Stand-in for the chunk of 1.10 to 1.10.2; f() tells whether it is empty.
 */
public class asv extends Chunk18
{
    asv(Object sky)
    {
        super(sky);
    }

    public boolean f()
    {
        return false;
    }
}
