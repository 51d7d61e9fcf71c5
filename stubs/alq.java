/*
 * Stand-in for the item of 1.8; here every item is a block item (aju).
 */
public class alq
{
}
