/* Stand-in for the game's block access on 1.7.10: the world as the renderer reads it. */
public interface ahl
{
    aji a(int x, int y, int z);
}
