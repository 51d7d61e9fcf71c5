/* Stand-in for the game's biome source on 1.7.2 to 1.7.10 (chunks here keep their biome). */
public class BiomeSource17
{
}
