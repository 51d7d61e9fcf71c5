/* Stand-in for the game object on 1.7.10, made on first use. */
public class bao
{
    private static bao instance;

    public Settings1710 u = new Settings1710();
    public RenderGlobal g = new RenderGlobal();
    public Player1710 h = new Player1710(10.5, 65.0, -3.5);
    /** The debug screen's fps line. */
    public String B = "60 fps, 0 chunk updates";
    public Target17 t = new Target17(azv.b, 1, 64, 0);
    public World1710 f = new World1710();
    public FontRenderer l = new FontRenderer();

    public static bao B()
    {
        if (instance == null)
            instance = new bao();
        return instance;
    }
}
