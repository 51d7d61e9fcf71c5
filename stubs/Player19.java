/*
 * Stand-in for the player of 1.9 to 1.10: its position (p, q, r) and the way it faces (bi() on 1.9
 * and 1.9.1, bj() on 1.9.4, bl() on 1.10).
 */
class Player19
{
    double p = 10.5;
    double q = 65.0;
    double r = -3.5;
    float yaw;

    public Object bi()
    {
        return Player18.facing(yaw);
    }

    public Object bj()
    {
        return Player18.facing(yaw);
    }

    public Object bl()
    {
        return Player18.facing(yaw);
    }
}
