/* Stand-in for the game's direction names on 1.5.2 and 1.6.4: c, by quarter turn. */
public class r
{
    public static final String[] c = { "SOUTH", "WEST", "NORTH", "EAST" };
}
