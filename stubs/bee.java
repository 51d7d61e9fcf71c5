/* Stand-in for the title screen on 1.7.10: its copyright line. */
public class bee
{
    public String a()
    {
        return "Copyright Mojang AB. Do not distribute!";
    }
}
