/* Stand-in for the game's math helper on 1.6.4. */
public class ls
{
    /** The value rounded down. */
    public static int c(double value)
    {
        int i = (int)value;
        return value < i ? i - 1 : i;
    }
}
