/*
 * Stand-in for the block list of 1.8.1: a is air.
 */
public class atv
{
    public static final ato a = ato.c.get(0);
}
