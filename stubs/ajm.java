/* Stand-in for the game's block list on 1.7.9: a is air. */
public class ajm
{
    public static final ajh a = ajh.air;
}
