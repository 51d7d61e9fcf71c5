/* Stand-in for the kinds of thing the player looks at on 1.7.4: b is a block. */
public enum ayo
{
    /**
     * Only the block kind; the game's enum also has a miss and an entity.
     */
    b
}
