/*
 * Stand-in for the player of 1.8 to 1.8.9: its position (s, t, u) and the way it faces (aO() on
 * 1.8, aP() later).
 */
class Player18
{
    double s = 10.5;
    double t = 65.0;
    double u = -3.5;
    float yaw;

    /** The compass point a player with this rotation faces. */
    static Object facing(float yaw)
    {
        return new String[] { "south", "west", "north", "east" }[Math.round(yaw / 90) & 3];
    }

    public Object aO()
    {
        return facing(yaw);
    }

    public Object aP()
    {
        return facing(yaw);
    }
}
