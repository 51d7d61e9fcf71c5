/* Stand-in for the game's block access on 1.7.9: the world as the renderer reads it. */
public interface ahk
{
    ajh a(int x, int y, int z);
}
