/*
 * Stand-in for the holder of the game's language, 1.8.2 and 1.8.3.
 */
public class bnt
{
    static final Lang18 a = Lang18.english;
}
