/*
 * The game's language in the stand-ins of 1.8 to 1.10, which each version's localization holder
 * keeps: English, with the names of the blocks of the one small world.
 */
import java.util.HashMap;
import java.util.Map;

class Lang18
{
    static final Lang18 english = new Lang18();

    final Map<String, String> map = new HashMap<String, String>();

    private Lang18()
    {
        map.put("language.code", "en_US");
        map.put("tile.stone.name", "Stone");
        map.put("tile.dirt.name", "Dirt");
        map.put("tile.oreDiamond.name", "Diamond Ore");
    }
}
