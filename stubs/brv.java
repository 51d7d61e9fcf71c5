/*
 * Stand-in for what the player looks at in 1.8: a nothing, b a block.
 */
public enum brv
{
    a, b
}
