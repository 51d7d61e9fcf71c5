/* Stand-in for the game's settings on 1.6.4, with the key bindings. */
public class Settings164 extends net.minecraft.client.Settings
{
    public ats[] keys = {
        new ats("key.forward", 17), new ats("key.jump", 57), new ats("key.inventory", 18)
    };
}
