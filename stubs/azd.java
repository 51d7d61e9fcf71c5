/* Stand-in for the game object on 1.7.2, made on first use. */
public class azd
{
    private static azd instance;

    public Settings172 u = new Settings172();
    public RenderGlobal g = new RenderGlobal();
    public Player172 h = new Player172(10.5, 65.0, -3.5);
    /** The debug screen's fps line. */
    public String C = "60 fps, 0 chunk updates";
    public Target17 t = new Target17(ayj.b, 1, 64, 0);
    public World172 f = new World172();
    public FontRenderer l = new FontRenderer();

    public static azd A()
    {
        if (instance == null)
            instance = new azd();
        return instance;
    }
}
