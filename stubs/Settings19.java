/*
 * Stand-in for the game settings of 1.9: the key bindings, the game's own first, and aq, set while
 * the overlay is hidden.
 */
public class Settings19
{
    public boolean aq;
    public bcc[] keys = {
        new bcc("key.forward", 17, "key.categories.movement"),
        new bcc("key.jump", 57, "key.categories.movement")
    };
}
