/*
 * Stand-in for the holder of the game's language, 1.10 to 1.10.2.
 */
public class bxn
{
    static final Lang18 a = Lang18.english;
}
