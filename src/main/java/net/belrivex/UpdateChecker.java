package net.belrivex;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Tells on the title screen when a newer XRay is out. The newest version number is read once, off
 * the calling thread, from the mod's site, or from the address in the system property
 * "xray.updateUrl".
 */
public final class UpdateChecker {

    private static final String DEFAULT_URL = "http://blockviewer.example/version.txt";

    /**
     * Started by the first call; 0 stays the newest version until the lookup succeeds.
     */
    static Thread lookup;
    /**
     * volatile so that callers on other threads see the value the lookup thread writes.
     */
    private static volatile int latestVersion;

    /**
     * @param line The title screen's copyright line
     * @return The line, with a note added once a newer version is known
     */
    public static String getUpdateMessage(String line) {
        // Only the first call starts a lookup. Later calls never retry, even after a failure.
        if (lookup == null) {
            lookup = new Thread(new Runnable() {
                @Override
                public void run() {
                    try (InputStream in = new URL(System.getProperty("xray.updateUrl", DEFAULT_URL)).openStream()) {
                        // Only the first whitespace-separated token is read: "44\n" gives 44. A
                        // token that is not a number fails and leaves 0.
                        latestVersion = Integer.parseInt(new Scanner(in, "UTF-8").next());
                    } catch (Exception e) {
                        XRayBase.log("update check failed: " + e);
                    }
                }
            }, "XRay update check");
            // As a daemon, a hung lookup does not keep the JVM alive.
            lookup.setDaemon(true);
            lookup.start();
        }
        // The note appears only for a strictly greater version. An equal version, or 0, leaves the
        // line as it is.
        return latestVersion > XRayBase.version ? line + " - XRay v" + latestVersion + " is out!" : line;
    }
}
