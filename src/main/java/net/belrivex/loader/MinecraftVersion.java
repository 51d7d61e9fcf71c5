package net.belrivex.loader;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* Stores the current detected Minecraft version.
*/
public final class MinecraftVersion
{
    /**
     * Order matters: a version's position is the column read from every comma list in
     * XRayClassVisitor.
     */
    public static final List<String> supportedVersions = Arrays.asList(
        "1.5.2", "1.6.4",
        "1.7.2", "1.7.4", "1.7.5", "1.7.9", "1.7.10",
        "1.8", "1.8.1", "1.8.2", "1.8.3", "1.8.4",
        "1.8.5", "1.8.6", "1.8.7", "1.8.8", "1.8.9",
        "1.9", "1.9.1", "1.9.2", "1.9.3", "1.9.4",
        "1.10", "1.10.1", "1.10.2"
    );

    /**
     * Versions that reuse another version's XRay class. For example, 1.8.9 maps to 1.8.4, which
     * loads XRay184.
     */
    private static final Map<String, String> versionAliases = new HashMap<>();
    static
    {
        versionAliases.put("1.8.3", "1.8.2");
        versionAliases.put("1.8.5", "1.8.4");
        versionAliases.put("1.8.6", "1.8.4");
        versionAliases.put("1.8.7", "1.8.4");
        versionAliases.put("1.8.8", "1.8.4");
        versionAliases.put("1.8.9", "1.8.4");
        versionAliases.put("1.9.2", "1.9.1");
        versionAliases.put("1.9.3", "1.9.4");
        versionAliases.put("1.10.1", "1.10");
        versionAliases.put("1.10.2", "1.10");
    }

    /**
     * Stays -1 until a supported version is set. An unsupported setVersion call also resets it to
     * -1.
     */
    protected static int versionIndex = -1;

    public static void setVersion(String v)
    {
        versionIndex = supportedVersions.indexOf(v);

        if (versionIndex == -1)
            throw new RuntimeException("Minecraft version " + v + " is not supported.");

        // Assigned only after the check, so an unsupported value never replaces an earlier
        // version.
        version = v;
        aliasedVersion = versionAliases.containsKey(version) ? versionAliases.get(version) : version;
    }

    private static String version;
    private static String aliasedVersion;

    public static String getVersion()
    {
        if (version == null)
        {
            /* Initialize it if it was not found */
            try
            {
                // An IOException is ignored here and ends in the NullPointerException below.
                setVersion(VersionDetector.detectVersion());
            }
            catch (IOException e)
            {
            }
        }

        if (version == null) throw new NullPointerException("MinecraftVersion is null!");

        return version;
    }

    public static String getAliasedVersion()
    {
        if (aliasedVersion == null)
        {
            /* Initialize it if it was not found */
            try
            {
                setVersion(VersionDetector.detectVersion());
            }
            catch (IOException e)
            {
            }
        }

        if (aliasedVersion == null) throw new NullPointerException("MinecraftVersion is null!");

        return aliasedVersion;
    }
}
