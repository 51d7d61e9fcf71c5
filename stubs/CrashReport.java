/* Stand-in for the game's crash report: the text the game prints when it crashes. */
public class CrashReport
{
    private final Throwable cause;

    CrashReport(Throwable cause)
    {
        this.cause = cause;
    }

    public String e()
    {
        StringBuilder text = new StringBuilder();
        text.append("---- Minecraft Crash Report ----\n");
        text.append("Time: ");
        text.append(new java.util.Date().toString());
        text.append("\n");
        text.append("Description: ");
        text.append(String.valueOf(cause));
        return text.toString();
    }
}
