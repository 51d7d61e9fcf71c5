/* Stand-in for the game's block access on 1.5.2: the world as the renderer reads it (block ids). */
public interface aak
{
    int a(int x, int y, int z);
}
