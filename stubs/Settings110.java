/*
 * Stand-in for the game settings of 1.10 to 1.10.2: the key bindings, the game's own first, and at,
 * set while the overlay is hidden.
 */
public class Settings110
{
    public boolean at;
    public bcu[] keys = {
        new bcu("key.forward", 17, "key.categories.movement"),
        new bcu("key.jump", 57, "key.categories.movement")
    };
}
