/* Stand-in for what the player looks at on 1.7.2 to 1.7.10: its kind a, at b, c, d. */
public class Target17
{
    public final Object a;
    public final int b, c, d;

    Target17(Object a, int b, int c, int d)
    {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
