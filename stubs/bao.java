import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.lwjgl.opengl.GL11;

import com.google.common.collect.ImmutableList;

/*
 * Stand-in for the game object on 1.7.10, made on first use. run() is the game: each tick reads a
 * line of key names (comma separated) from standard input, presses those keys and prints what the
 * player sees; the line F3+C crashes the game, as its debug crash key does. At the end of input the
 * game goes back to its title screen and stops.
 */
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

    private final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
    private boolean running = true;

    public static bao B()
    {
        if (instance == null)
            instance = new bao();
        return instance;
    }

    public void run() throws IOException
    {
        System.out.println("title: " + new bee().a());
        System.out.println("branding: " + computeBranding());
        try
        {
            while (running)
            {
                System.nanoTime();
                profile("tick");
                // One tick per frame, unlike the game, which runs as many ticks as its timer has
                // counted since the last frame.
                for (int i = 0; i < 1; i++)
                    this.p();
                if (!running)
                    break;
                System.out.println(b(1.0F));
                System.nanoTime();
                profile("gui");
                FontRenderer.lines.clear();
                this.a(1.0F);
                for (String line : FontRenderer.lines)
                    System.out.println("overlay: " + line);
            }
            System.out.println("title: " + new bee().a());
        }
        catch (RuntimeException e)
        {
            System.out.println(new CrashReport(e).e());
        }
    }

    /** The profiler's section; the stand-in keeps no timings. */
    void profile(String section)
    {
    }

    /** The game's tick: presses the keys named on the next line of input and moves the player. */
    public void p() throws IOException
    {
        String line = input.readLine();
        if (line == null)
        {
            running = false;
            return;
        }
        if (line.equals("F3+C"))
            throw new RuntimeException("Manually triggered debug crash");
        for (String name : line.split(","))
            for (bal binding : bal.all)
                if (binding.g().equals(name.trim()))
                    binding.press();
        h.move();
    }

    /** Renders the world and tells what the player sees of it. */
    String b(float partialTicks)
    {
        GL11.glEnable(GL11.GL_FOG);
        profile("prepareterrain");
        profile("terrain");
        jd packet = new jd(h.C.b <= 65);
        // The read of c() is the last thing before the join, as the no-display patch needs.
        boolean solid = h == null ? false : aji.stone.c();
        boolean hidesSides = aji.stone.doesSideBlockRendering(5) && solid;
        return "drawn: " + new blo().renderRow()
                + " | sides " + (hidesSides ? "culled" : "all")
                + " | fog " + (GL11.glIsEnabled(GL11.GL_FOG) ? "on" : "off")
                + " | light " + Integer.toHexString(f.c(0, 65, 0, 0))
                + " | shade " + aji.stone.I()
                + " | flying " + h.bE.b + ", may fly " + h.bE.c + ", speed " + h.bE.a()
                + " | y " + (int)h.C.b + ", fall hurts " + !packet.g;
    }

    /** Draws the game's own overlay; the stand-in has none. */
    public void a(float partialTicks)
    {
    }

    public List<String> computeBranding()
    {
        return ImmutableList.<String>builder().add("Minecraft 1.7.10").build();
    }
}
