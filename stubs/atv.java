import net.minecraft.client.Player;
import net.minecraft.client.Target;

/*
 * Stand-in for the game object on 1.6.4, made on first use: settings, renderer, player, fps text,
 * the block looked at, world and font (player and target as on 1.5.2); and for the block list of
 * 1.8.1, which has the same name: a is air.
 */
public class atv
{
    public static final ato a = ato.c.get(0);
    private static atv instance;

    public Settings164 u = new Settings164();
    public RenderGlobal g = new RenderGlobal();
    public Player h = new Player(10.5, 65.0, -3.5);
    /** The debug screen's fps line. */
    public String E = "60 fps, 0 chunk updates";
    public Target t = new Target(1, 64, 0);
    public World164 f = new World164();
    public FontRenderer l = new FontRenderer();

    public static atv w()
    {
        if (instance == null)
            instance = new atv();
        return instance;
    }
}
