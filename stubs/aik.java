/* Stand-in for the game's block list on 1.7.5: a is air. */
public class aik
{
    public static final aif a = aif.air;
}
