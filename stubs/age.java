/* Stand-in for the game's light kinds on 1.7.4: a sky, b block. */
public enum age
{
    a, b
}
