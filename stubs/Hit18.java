/*
 * Stand-in for the looked-at block of 1.8 to 1.10: a tells what is hit (1.8's brv, 1.8.1's brt,
 * from 1.8.2 on a Type), a() the block's position (P).
 */
class Hit18<T, P>
{
    final T a;
    private final P pos;

    Hit18(T a, P pos)
    {
        this.a = a;
        this.pos = pos;
    }

    public P a()
    {
        return pos;
    }

    enum Type
    {
        MISS, BLOCK
    }
}
