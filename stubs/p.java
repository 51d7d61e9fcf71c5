/* Stand-in for the game's direction names on 1.7.2 to 1.7.10: c, by quarter turn. */
public class p
{
    public static final String[] c = { "SOUTH", "WEST", "NORTH", "EAST" };
}
