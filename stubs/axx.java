/*
 * Stand-in for the block material of 1.10 to 1.10.2; a is air's.
 */
public class axx
{
    public static final axx a = new axx();
}
