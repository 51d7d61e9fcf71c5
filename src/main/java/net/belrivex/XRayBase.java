package net.belrivex;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class XRayBase {

    /**
     * Current version of XRay
     */
    public static final int version = 43;

    /**
     * Flag indicating whether X-ray rendering is active
     */
    public static boolean renderXRay;

    /**
     * Flag indicating whether rendering uses full brightness
     */
    public static boolean renderFullBright;

    /**
     * Flag indicating whether shadows are disabled during rendering
     */
    public static boolean renderNoShadow;

    /**
     * Flag indicating whether all block sides are rendered
     */
    public static boolean renderAllSides;

    /**
     * Flag indicating whether fullbright mode is toggled on
     */
    public static boolean fullBright;

    /**
     * Flag indicating whether the player is flying
     */
    public static boolean flying_;

    /**
     * Flag indicating whether the player is on the ground
     */
    public static boolean ground_;

    /**
     * Flag indicating whether fly mode is enabled
     */
    public static boolean fly;

    /**
     * Flag indicating whether adjusted fly movement is enabled
     */
    public static boolean flying;

    /**
     * Flag indicating whether no-fall damage is enabled
     */
    public static boolean nofall;

    /**
     * Current fly speed multiplier (default 1.0)
     */
    public static float flySpeed = 1.0f;

    /**
     * Stream used for log output to standard out
     */
    protected static final PrintStream logStream;

    static {
        // Writes to the process's original standard output, so log lines still appear if
        // System.out is replaced later.
        logStream = new PrintStream(new FileOutputStream(FileDescriptor.out));
    }

    /**
     * Logs a message to the console with timestamp
     * @param message Message to log
     */
    public static void log(String message) {
        // %tT formats the epoch milliseconds as local time in HH:MM:SS form.
        logStream.format("[%tT] [XRay] %s%n", System.currentTimeMillis(), message);
    }

    /**
     * Fast floor implementation that converts a double to int
     * @param value Value to floor
     * @return Integer floor value
     */
    protected static int floorToInt(double value) {
        // The cast truncates toward zero, so a negative non-integer must step down one more: -2.5
        // casts to -2, then returns -3, while 3.7 stays 3. NaN casts to 0 and fails the
        // comparison, so it returns 0.
        int truncated = (int)value;
        if (value < truncated) {
            return truncated - 1;
        }
        return truncated;
    }
}
