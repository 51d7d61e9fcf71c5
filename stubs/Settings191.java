/*
 * Stand-in for the game settings of 1.9.1 and 1.9.2: the key bindings, the game's own first, and
 * ar, set while the overlay is hidden.
 */
public class Settings191
{
    public boolean ar;
    public bbz[] keys = {
        new bbz("key.forward", 17, "key.categories.movement"),
        new bbz("key.jump", 57, "key.categories.movement")
    };
}
