/*
 * Stand-in for the block material of 1.9, 1.9.3 and 1.9.4; a is air's.
 */
public class axe
{
    public static final axe a = new axe();
}
