/* Stand-in for the game's world on 1.5.2 (net.minecraft.client.World), with the block access. */
public class World152 extends net.minecraft.client.World implements aak
{
}
