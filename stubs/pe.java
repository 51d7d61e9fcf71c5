/* Stand-in for the game's math helper on 1.7.5. */
public class pe
{
    /** The value rounded down. */
    public static int c(double value)
    {
        int i = (int)value;
        return value < i ? i - 1 : i;
    }
}
