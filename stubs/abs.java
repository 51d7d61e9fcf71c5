/* Stand-in for the game's item on 1.7.4: the stand-in's items all place blocks (zy). */
public class abs
{
}
