/* Stand-in for the game's settings on 1.5.2, with the key bindings. */
public class Settings152 extends net.minecraft.client.Settings
{
    public ava[] keys = {
        new ava("key.forward", 17), new ava("key.jump", 57), new ava("key.inventory", 18)
    };
}
