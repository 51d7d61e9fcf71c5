/* Stand-in for the game's block list on 1.7.10: a is air. */
public class ajn
{
    public static final aji a = aji.air;
}
