/* Stand-in for the game's light kinds on 1.6.4: a sky, b block. */
public enum ach
{
    a, b
}
