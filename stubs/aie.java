/* Stand-in for the game's block list on 1.7.4: a is air. */
public class aie
{
    public static final ahz a = ahz.air;
}
