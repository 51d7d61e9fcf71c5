/*
 * Stand-in for what the player looks at in 1.8.1: a nothing, b a block.
 */
public enum brt
{
    a, b
}
