/* Stand-in for the game's item on 1.7.9: the stand-in's items all place blocks (abg). */
public class ada
{
}
