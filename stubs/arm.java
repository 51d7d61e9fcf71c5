/*
 * Stand-in for the block material of 1.8.4 to 1.8.9; a is air's.
 */
public class arm
{
    public static final arm a = new arm();
}
