/*
 * Stand-in for the block state of 1.9.3 and 1.9.4; one with 1.9's (arc), since the block of 1.9 to
 * 1.9.4 (ajt) gives its state as both.
 */
public interface ard extends arc
{
}
