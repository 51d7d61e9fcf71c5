/*
 * Stand-in for the holder of the game's language, 1.9.
 */
public class bwq
{
    static final Lang18 a = Lang18.english;
}
