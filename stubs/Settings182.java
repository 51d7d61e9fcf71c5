/*
 * Stand-in for the game settings of 1.8.2 and 1.8.3: the key bindings, the game's own first, and
 * aA, set while the overlay is hidden.
 */
public class Settings182
{
    public boolean aA;
    public avc[] keys = {
        new avc("key.forward", 17, "key.categories.movement"),
        new avc("key.jump", 57, "key.categories.movement")
    };
}
