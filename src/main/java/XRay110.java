/*
 * Adapts the XRayMod base to one set of client classes, all reached through the static minecraft
 * instance. The constructor hands minecraft.u and a map found from bxn.class to the base. It then
 * passes to showGui the localized name of each block whose adz wrapper has a non-null b(). update
 * polls key entries, and renderOverlay and appendCustomText build the info text one token at a
 * time. The static renderhook filters block states through the base's shared cache and renderXRay
 * flag.
 */
import java.util.Collection;
import java.util.Iterator;

import net.belrivex.XRayMod;

public class XRay110 extends XRayMod
{
    private static final bcx minecraft = bcx.z();
    /**
     * Built once at class load; renderhook returns it for every hidden state and for every state
     * whose lookup throws.
     */
    private static final ars airState = akg.a.u();

    /** Registers every block that has an item form. */
    public XRay110()
    {
        super(minecraft.u, findLocalizationMap(bxn.class));

        // Each block sits in its own try, so a block whose wrapper throws is skipped without
        // ending the loop.
        for (Iterator iterator = akf.h.iterator(); iterator.hasNext();)
        {
            akf block = (akf)iterator.next();
            try
            {
                adz wrapper = new adz(block);
                if (wrapper.b() != null)
                    showGui(getLocalizedName(wrapper.q()));
            }
            catch (Exception ignored) {}
        }

        bcu.c();
    }

    @Override
    protected final void update()
    {
        // The double cast through the raw Collection lets the result of
        // keybindingManager.getEntries() be iterated as bcu entries. It is unchecked.
        for (bcu entry : ((Collection<bcu>)(Collection)keybindingManager.getEntries()))
            if (entry.g())
                toggleOption(entry.h());

        if (dirty)
        {
            // In this class the flag is only cleared; nothing else runs when it is set.
            dirty = false;
        }
    }

    @Override
    protected final void renderOverlay()
    {
        if (!minecraft.u.at)
            drawInfoText(
                    minecraft.aa().p,
                    minecraft.aa().q,
                    minecraft.aa().r);
    }

    @Override
    protected final void appendCustomText(
            StringBuilder builder,
            String token,
            int blockX,
            int blockY,
            int blockZ)
    {
        if (token.equals("{fps}"))
        {
            // Copies minecraft.D up to and including its first ')'. With no ')' the end index is
            // -1 + 1 = 0, so nothing is appended.
            builder.append(minecraft.D, 0, minecraft.D.indexOf(')') + 1);
        }
        else if (token.equals("{compass}"))
        {
            builder.append(minecraft.aa().bl().toString());
        }
        else if (token.equals("{lookingat}"))
        {
            if (minecraft.t != null && minecraft.t.a.ordinal() == 1)
            {
                cm pos = minecraft.t.a();
                if (pos != null)
                    builder.append("Looking at: ")
                            .append(pos.p())
                            .append(' ')
                            .append(pos.q())
                            .append(' ')
                            .append(pos.r());
            }
        }
        else if (token.equals("{renderedentities}"))
        {
            String text = minecraft.g.h();
            // For a text such as "E: 12/40, B: 0" this takes index 3 up to the first '/', giving
            // "12"; text without a '/' makes substring throw.
            builder.append(text.substring(3, text.indexOf('/')));
        }
        else if (token.equals("{totalentities}"))
        {
            String text = minecraft.g.h();
            builder.append(text.substring(text.indexOf('/') + 1,
                    text.indexOf(',')));
        }
        else if (minecraft.f != null
                && blockY >= 0
                && blockY < 256)
        {
            // Only y in 0..255 reaches cm. When e(pos) is false or chunk.f() is true, biome,
            // skylight and blocklight append nothing.
            cm pos = new cm(blockX, blockY, blockZ);
            if (minecraft.f.e(pos))
            {
                asv chunk = minecraft.f.f(pos);
                if (!chunk.f())
                {
                    if (token.equals("{biome}"))
                    {
                        builder.append(chunk.a(pos, minecraft.f.A()).l());
                    }
                    else if (token.equals("{skylight}"))
                    {
                        builder.append(chunk.a(aij.a, pos));
                    }
                    else if (token.equals("{blocklight}"))
                    {
                        builder.append(chunk.a(aij.b, pos));
                    }
                }
            }
        }
    }

    @Override
    protected final long getWorldTime()
    {
        if (minecraft.f != null)
            return minecraft.f.Q();

        return 0;
    }

    @Override
    protected final int measureWidth(String text, int y)
    {
        return minecraft.k.a(text, 2.0F, y, 16711422, true);
    }

    /**
     * Returns the block state to render at the position, or air when x-ray
     * hides it.
     */
    public static ars renderhook(aih level, cm position)
    {
        ars state = level.o(position);

        if (!renderXRay || state.a() == axx.a)
            return state;

        // The cache key comes from akf.j for the whole state, so two states of one block can be
        // cached apart.
        int packedId = akf.j(state);
        Boolean visible = cache.get(packedId);

        if (visible == null)
        {
            try
            {
                akf block = state.t();
                // When block.m() is true, a new cm built from position is passed instead of the
                // caller's object.
                adz item = block.a(
                        minecraft.f,
                        block.m() ? new cm(position) : position,
                        state);

                // The item's q() is used when a() gives an item with a non-null b(); otherwise
                // block.c() names the state.
                String name = item != null && item.b() != null
                        ? item.q()
                        : block.c();

                visible = getSettings().getLocalizedVisibility(name);

                cache.put(packedId, visible);
            }
            catch (Exception ex)
            {
                // Nothing is cached on this path, so the same state is retried, and hidden, on
                // every later call.
                return airState;
            }
        }

        if (visible)
            return state;
        else
            return airState;
    }
}
