/*
 * Stand-in for the block material of 1.8.2 and 1.8.3; a is air's.
 */
public class arn
{
    public static final arn a = new arn();
}
