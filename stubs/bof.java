/*
 * Stand-in for the block material of 1.8; a is air's.
 */
public class bof
{
    public static final bof a = new bof();
}
