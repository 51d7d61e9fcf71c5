/* Stand-in for the game's light kinds on 1.7.10: a sky, b block. */
public enum ahn
{
    a, b
}
