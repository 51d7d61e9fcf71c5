/*
 * Stand-in for the kinds of light of 1.8: a sky light, b block light.
 */
public class arf
{
    public static final String a = "sky";
    public static final String b = "block";
}
