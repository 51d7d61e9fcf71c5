/* Stand-in for the game's item on 1.7.2: the stand-in's items all place blocks (zt). */
public class abn
{
}
