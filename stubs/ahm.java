/* Stand-in for the game's light kinds on 1.7.9: a sky, b block. */
public enum ahm
{
    a, b
}
