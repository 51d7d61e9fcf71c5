/* Stand-in for the game's settings on 1.7.9: the key bindings; ax keeps the mod's overlay off. */
public class Settings179
{
    public boolean ax;
    public bak[] keys = {
        new bak("key.forward", 17, "key.categories.movement"),
        new bak("key.jump", 57, "key.categories.movement"),
        new bak("key.inventory", 18, "key.categories.inventory")
    };
}
