/*
 * Stand-in for the block material of 1.9.1 and 1.9.2. The block of 1.9 to 1.9.4 (ajt) has 1.9's
 * material (axe); as a subtype, axd compares with it: axd.a is axe.a, air's.
 */
public class axd extends axe
{
}
