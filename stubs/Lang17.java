import java.util.HashMap;
import java.util.Map;

/* Stand-in for the game's English language table on 1.6.4 to 1.7.10. */
public class Lang17
{
    private final Map<String, String> table = new HashMap<String, String>();

    Lang17()
    {
        table.put("language.code", "en_US");
        table.put("tile.stone.name", "Stone");
        table.put("tile.dirt.name", "Dirt");
        table.put("tile.oreDiamond.name", "Diamond Ore");
    }

    /** The text for the key, or the key itself when the table has none. */
    public String a(String key)
    {
        String text = table.get(key);
        return text == null ? key : text;
    }
}
