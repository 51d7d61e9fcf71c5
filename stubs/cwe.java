/*
 * Stand-in for the holder of the game's language, 1.8 and 1.8.1.
 */
public class cwe
{
    static final Lang18 a = Lang18.english;
}
