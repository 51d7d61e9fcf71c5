/*
 * Stand-in for the block state of 1.9 to 1.9.2 (its material and block; 1.9.4's ard extends it),
 * and for the kinds of light of 1.8.1, which share the name: a sky light, b block light.
 */
public interface arc
{
    String a = "sky";
    String b = "block";

    axe a();

    ajt t();
}
