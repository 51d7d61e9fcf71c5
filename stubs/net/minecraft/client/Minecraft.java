package net.minecraft.client;

/*
 * Stand-in for the game object on 1.5.2, made on first use: settings, renderer, player, fps text,
 * the block looked at, world and font. The settings, renderer, world and font are default-package
 * classes (they name the game's classes or extend the shared renderer and font): made by name.
 */
public class Minecraft
{
    private static Minecraft instance;

    public Settings z = (Settings)make("Settings152");
    public Renderer f = (Renderer)make("Renderer152");
    public Player h = new Player(10.5, 65.0, -3.5);
    /** The debug screen's fps line. */
    public String L = "60 fps, 0 chunk updates";
    public Target y = new Target(1, 64, 0);
    public World e = (World)make("World152");
    public Font q = (Font)make("Font152");

    public static Minecraft x()
    {
        if (instance == null)
            instance = new Minecraft();
        return instance;
    }

    private static Object make(String name)
    {
        try
        {
            return Class.forName(name).newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
