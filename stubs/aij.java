/*
 * Stand-in for the kinds of light of 1.10 to 1.10.2: a sky light, b block light.
 */
public class aij
{
    public static final String a = "sky";
    public static final String b = "block";
}
