/*
 * Stand-in for the game settings of 1.9.3 and 1.9.4: the key bindings, the game's own first, and
 * ar, set while the overlay is hidden.
 */
public class Settings194
{
    public boolean ar;
    public bca[] keys = {
        new bca("key.forward", 17, "key.categories.movement"),
        new bca("key.jump", 57, "key.categories.movement")
    };
}
