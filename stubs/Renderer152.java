/* Stand-in for the game's world renderer on 1.5.2: the shared renderer. */
public class Renderer152 extends RenderGlobal implements net.minecraft.client.Renderer
{
}
