/*
 * Stand-in for the item of 1.8.1; here every item is a block item (ajr).
 */
public class aln
{
}
