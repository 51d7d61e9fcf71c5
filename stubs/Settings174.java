/* Stand-in for the game's settings on 1.7.4: the key bindings; ay keeps the mod's overlay off. */
public class Settings174
{
    public boolean ay;
    public azf[] keys = {
        new azf("key.forward", 17, "key.categories.movement"),
        new azf("key.jump", 57, "key.categories.movement"),
        new azf("key.inventory", 18, "key.categories.inventory")
    };
}
