/*
 * Stand-in for the kinds of light of 1.9 to 1.9.4: a sky light, b block light.
 */
public class ahz
{
    public static final String a = "sky";
    public static final String b = "block";
}
