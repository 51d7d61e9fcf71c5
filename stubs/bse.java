/* Stand-in for the game's language holder on 1.7.4: its static field holds the English table. */
public class bse
{
    public static final Lang17 a = new Lang17();
}
