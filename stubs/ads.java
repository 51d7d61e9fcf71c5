/*
 * Stand-in for the kinds of light of 1.8.4 to 1.8.9: a sky light, b block light.
 */
public class ads
{
    public static final String a = "sky";
    public static final String b = "block";
}
