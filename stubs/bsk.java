/* Stand-in for the game's language holder on 1.7.5: its static field holds the English table. */
public class bsk
{
    public static final Lang17 a = new Lang17();
}
