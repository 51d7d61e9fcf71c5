/* Stand-in for the game's item on 1.7.5: the stand-in's items all place blocks (aae). */
public class aby
{
}
