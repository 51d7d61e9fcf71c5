/* Stand-in for the game's settings on 1.7.10: the key bindings; ax keeps the mod's overlay off. */
public class Settings1710
{
    public boolean ax;
    public bal[] keys = {
        new bal("key.forward", 17, "key.categories.movement"),
        new bal("key.jump", 57, "key.categories.movement"),
        new bal("key.inventory", 18, "key.categories.inventory")
    };
}
