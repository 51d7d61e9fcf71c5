/* Stand-in for the game's settings on 1.7.2: the key bindings; ai keeps the mod's overlay off. */
public class Settings172
{
    public boolean ai;
    public aza[] keys = {
        new aza("key.forward", 17, "key.categories.movement"),
        new aza("key.jump", 57, "key.categories.movement"),
        new aza("key.inventory", 18, "key.categories.inventory")
    };
}
