/*
 * Stand-in for the game settings of 1.8.1: the key bindings, the game's own first, and aA, set
 * while the overlay is hidden.
 */
public class Settings181
{
    public boolean aA;
    public bsp[] keys = {
        new bsp("key.forward", 17, "key.categories.movement"),
        new bsp("key.jump", 57, "key.categories.movement")
    };
}
