/*
 * Stand-in for the world renderer of 1.10 to 1.10.2.
 */
public class boh extends RenderGlobal
{
}
