/* Stand-in for the game's font renderer on 1.5.2: the shared font renderer. */
public class Font152 extends FontRenderer implements net.minecraft.client.Font
{
}
