/*
 * Stand-in for the kinds of light of 1.8.2 and 1.8.3: a sky light, b block light.
 */
public class adt
{
    public static final String a = "sky";
    public static final String b = "block";
}
