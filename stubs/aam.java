/* Stand-in for the game's light kinds on 1.5.2: a sky, b block. */
public enum aam
{
    a, b
}
