/* Stand-in for the game's block access on 1.7.5: the world as the renderer reads it. */
public interface agi
{
    aif a(int x, int y, int z);
}
