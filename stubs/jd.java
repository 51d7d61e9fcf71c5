/* Stand-in for the player's movement packet on 1.7.10: g tells the server the player is on the ground. */
public class jd
{
    public boolean g;

    jd(boolean onGround)
    {
        g = onGround;
    }
}
