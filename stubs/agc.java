/* Stand-in for the game's block access on 1.7.4: the world as the renderer reads it. */
public interface agc
{
    ahz a(int x, int y, int z);
}
