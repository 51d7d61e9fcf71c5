/* Stand-in for the game's language holder on 1.6.4: its static field holds the English table. */
public class bkd
{
    public static final Lang17 a = new Lang17();
}
