/*
 * Stand-in for the holder of the game's language, 1.9.1 to 1.9.4.
 */
public class bwn
{
    static final Lang18 a = Lang18.english;
}
