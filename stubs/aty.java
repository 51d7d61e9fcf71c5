/*
 * Stand-in for the block list of 1.8: a is air.
 */
public class aty
{
    public static final atr a = atr.c.get(0);
}
