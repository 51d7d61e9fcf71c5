/* Stand-in for the game object on 1.7.5, made on first use. */
public class azl
{
    private static azl instance;

    public Settings175 u = new Settings175();
    public RenderGlobal g = new RenderGlobal();
    public Player17 h = new Player17(10.5, 65.0, -3.5);
    /** The debug screen's fps line. */
    public String B = "60 fps, 0 chunk updates";
    public Target17 t = new Target17(ays.b, 1, 64, 0);
    public World175 f = new World175();
    public FontRenderer l = new FontRenderer();

    public static azl B()
    {
        if (instance == null)
            instance = new azl();
        return instance;
    }
}
