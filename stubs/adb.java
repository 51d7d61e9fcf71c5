/* Stand-in for the game's item on 1.7.10: the stand-in's items all place blocks (abh). */
public class adb
{
}
