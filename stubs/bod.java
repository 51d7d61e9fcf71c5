/*
 * Stand-in for the block material of 1.8.1; a is air's.
 */
public class bod
{
    public static final bod a = new bod();
}
