import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the game's font renderer, shared by every version's game stand-in (the mod's
 * sources never name its class). Its draw call records each line it draws.
 */
public class FontRenderer
{
    public static final List<String> lines = new ArrayList<String>();

    /** Draws the text and returns the x where it ends; formatting codes take no width. */
    public int a(String text, int x, int y, int color, boolean shadow)
    {
        lines.add(text);
        return x + 6 * text.replaceAll("\u00A7.", "").length();
    }

    public int a(String text, float x, int y, int color, boolean shadow)
    {
        return a(text, (int)x, y, color, shadow);
    }
}
