/*
 * Stand-in for the world renderer of 1.9.3 and 1.9.4.
 */
public class bnl extends RenderGlobal
{
}
