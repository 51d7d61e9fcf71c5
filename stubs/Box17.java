/* Stand-in for the game's bounding box on 1.7.2 and 1.7.10: b is its lowest y. */
public class Box17
{
    public double b;

    Box17(double b)
    {
        this.b = b;
    }
}
