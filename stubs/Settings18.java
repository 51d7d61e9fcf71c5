/*
 * Stand-in for the game settings of 1.8: the key bindings, the game's own first, and ay, set while
 * the overlay is hidden.
 */
public class Settings18
{
    public boolean ay;
    public bsr[] keys = {
        new bsr("key.forward", 17, "key.categories.movement"),
        new bsr("key.jump", 57, "key.categories.movement")
    };
}
