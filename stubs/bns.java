/*
 * Stand-in for the holder of the game's language, 1.8.4 to 1.8.9.
 */
public class bns
{
    static final Lang18 a = Lang18.english;
}
