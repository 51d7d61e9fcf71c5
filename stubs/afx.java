/* Stand-in for the game's block access on 1.7.2: the world as the renderer reads it. */
public interface afx
{
    ahu a(int x, int y, int z);
}
