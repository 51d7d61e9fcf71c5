import java.util.Properties;

/* Stand-in for the game's translator on 1.5.2: English. */
public class bp
{
    private static final bp instance = new bp();
    private final Properties table = new Properties();

    private bp()
    {
        table.setProperty("language.code", "en_US");
        table.setProperty("tile.stone.name", "Stone");
        table.setProperty("tile.dirt.name", "Dirt");
        table.setProperty("tile.oreDiamond.name", "Diamond Ore");
    }

    public static bp a()
    {
        return instance;
    }

    /** The text for the key, or the key itself when the table has none. */
    public String a(String key)
    {
        return table.getProperty(key, key);
    }
}
