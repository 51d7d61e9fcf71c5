/* Stand-in for the kinds of thing the player looks at on 1.7.2: b is a block. */
public enum ayj
{
    /**
     * Only the block kind; the game's enum also has a miss and an entity.
     */
    b
}
