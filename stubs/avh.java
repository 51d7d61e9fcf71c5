/*
 * Stand-in for the game settings of 1.8.4 to 1.8.9: the key bindings, the game's own first, and aA,
 * set while the overlay is hidden (named aB on 1.8.8 and aC on 1.8.9).
 */
public class avh
{
    public boolean aA;
    public boolean aB;
    public boolean aC;
    public avb[] keys = {
        new avb("key.forward", 17, "key.categories.movement"),
        new avb("key.jump", 57, "key.categories.movement")
    };
}
