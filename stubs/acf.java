/* Stand-in for the game's block access on 1.6.4: the world as the renderer reads it (block ids). */
public interface acf
{
    int a(int x, int y, int z);
}
