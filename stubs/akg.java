/*
 * Stand-in for the block list of 1.10 to 1.10.2: a is air.
 */
public class akg
{
    public static final akf a = akf.h.get(0);
}
