/* Stand-in for the game's language holder on 1.7.9: its static field holds the English table. */
public class bud
{
    public static final Lang17 a = new Lang17();
}
