/* Stand-in for the game's light kinds on 1.7.5: a sky, b block. */
public enum agk
{
    a, b
}
