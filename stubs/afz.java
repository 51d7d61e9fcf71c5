/* Stand-in for the game's light kinds on 1.7.2: a sky, b block. */
public enum afz
{
    a, b
}
