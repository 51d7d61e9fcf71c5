/* Stand-in for the game object on 1.7.9, made on first use. */
public class ban
{
    private static ban instance;

    public Settings179 u = new Settings179();
    public RenderGlobal g = new RenderGlobal();
    public Player17 h = new Player17(10.5, 65.0, -3.5);
    /** The debug screen's fps line. */
    public String B = "60 fps, 0 chunk updates";
    public Target17 t = new Target17(azu.b, 1, 64, 0);
    public World179 f = new World179();
    public FontRenderer l = new FontRenderer();

    public static ban B()
    {
        if (instance == null)
            instance = new ban();
        return instance;
    }
}
