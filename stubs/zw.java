/*
 * Stand-in for the item of 1.8.4 to 1.8.9; here every item is a block item (yo).
 */
public class zw
{
}
