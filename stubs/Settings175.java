/* Stand-in for the game's settings on 1.7.5: the key bindings; ay keeps the mod's overlay off. */
public class Settings175
{
    public boolean ay;
    public azi[] keys = {
        new azi("key.forward", 17, "key.categories.movement"),
        new azi("key.jump", 57, "key.categories.movement"),
        new azi("key.inventory", 18, "key.categories.inventory")
    };
}
