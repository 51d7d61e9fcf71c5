/*
 * Stand-in for the block list of 1.8.2 and 1.8.3: a is air.
 */
public class afj
{
    public static final afi a = afi.c.get(0);
}
