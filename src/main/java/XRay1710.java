/*
 * Adapts XRayMod to the client reached through the static bao instance, where renderhook works
 * with aji block objects instead of numeric ids. The constructor walks aji.c, offers each block
 * whose add wrapper has a non-null b() to showGui, and then calls bal.b(). update maps pressed key
 * entries to toggleOption and clears the dirty flag before calling minecraft.g.a().
 * appendCustomText serves one token per call. renderhook swaps hidden blocks for ajn.a, keyed in
 * the base's cache by block number and k(...) value.
 */
import java.util.Collection;
import java.util.Iterator;

import net.belrivex.XRayMod;

public class XRay1710 extends XRayMod
{
    private static final bao minecraft = bao.B();

    public XRay1710()
    {
        super(minecraft.u, findLocalizationMap(brr.class));

        // The raw Iterator yields Object, hence the cast to aji on each element.
        for (Iterator iterator = aji.c.iterator(); iterator.hasNext();)
        {
            aji block = (aji)iterator.next();
            // A per-block try keeps one throwing wrapper from ending the walk.
            try
            {
                add wrapper = new add(block);
                if (wrapper.b() != null)
                    showGui(getLocalizedName(wrapper.s()));
            }
            catch (Exception ignored) {}
        }

        bal.b();
    }

    @Override
    protected final void update()
    {
        // The raw Collection cast lets keybindingManager.getEntries() be iterated as bal
        // entries, unchecked.
        for (bal entry : ((Collection<bal>)(Collection)keybindingManager.getEntries()))
            if (entry.f())
                toggleOption(entry.g());

        if (dirty)
        {
            dirty = false;
            minecraft.g.a();
        }
    }

    @Override
    protected final void renderOverlay()
    {
        if (!minecraft.u.ax)
            drawInfoText(minecraft.h.s, minecraft.h.C.b, minecraft.h.u);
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
            builder.append(minecraft.B);
        }
        else if (token.equals("{compass}"))
        {
            // For y = -90 the argument is -90 * 4 / 360 + 0.5 = -0.5. The & 3 maps any integer
            // qh.c returns into 0..3, for example -1 to 3.
            builder.append(p.c[
                qh.c((minecraft.h.y * 4.0F) / 360.0F + 0.5D) & 3]);
        }
        else if (token.equals("{lookingat}"))
        {
            // Coordinates are appended only when the t.a value is azv.b.
            if (minecraft.t != null && minecraft.t.a == azv.b)
                builder.append("Looking at: ")
                        .append(minecraft.t.b)
                        .append(' ')
                        .append(minecraft.t.c)
                        .append(' ')
                        .append(minecraft.t.d);
        }
        else if (token.equals("{renderedentities}"))
        {
            String text = minecraft.g.e();
            // "E: 12/40, B: 0" yields "12"; without a '/', indexOf gives -1 and substring throws.
            builder.append(text.substring(3, text.indexOf('/')));
        }
        else if (token.equals("{totalentities}"))
        {
            String text = minecraft.g.e();
            builder.append(text.substring(text.indexOf('/') + 1,
                    text.indexOf(',')));
        }
        else if (minecraft.f != null
                && minecraft.f.d(blockX, blockY, blockZ))
        {
            if (token.equals("{biome}"))
            {
                // Offsets are masked to 0..15, so x 47 becomes 15 and x -16 becomes 0.
                builder.append(minecraft.f.d(blockX, blockZ)
                        .a(
                            blockX & 0xF,
                            blockZ & 0xF,
                            minecraft.f.v())
                        .af);
            }
            else if (token.equals("{blocklight}"))
            {
                builder.append(minecraft.f.d(blockX, blockZ)
                        .a(
                            ahn.b,
                            blockX & 0xF,
                            blockY,
                            blockZ & 0xF));
            }
            else if (token.equals("{skylight}"))
            {
                builder.append(minecraft.f.d(blockX, blockZ)
                        .a(
                            ahn.a,
                            blockX & 0xF,
                            blockY,
                            blockZ & 0xF));
            }
        }
    }

    @Override
    protected final long getWorldTime()
    {
        if (minecraft.f != null)
            return minecraft.f.J();

        return 0;
    }

    @Override
    protected final int measureWidth(String text, int y)
    {
        return minecraft.l.a(text, 2, y, 15790320, true);
    }

    /** Returns the block to render at the position, or air when x-ray hides it. */
    public static aji renderhook(ahl level, int blockX, int blockY, int blockZ)
    {
        aji block = level.a(blockX, blockY, blockZ);

        // ajn.a and a cleared renderXRay both return the block unchanged, without touching the
        // cache.
        if (!renderXRay || block == ajn.a)
            return block;

        try
        {
            // aji.b(block) sits above the low four bits taken by k(...): number 14 with value 3
            // packs to 227.
            int packedId =
                    aji.b(block) << 4
                            | block.k(minecraft.f, blockX, blockY, blockZ);

            Boolean visible = cache.get(packedId);
            if (visible == null)
            {
                adb item = block.d(minecraft.f, blockX, blockY, blockZ);
                String name;

                // When item is an abh and block.K() is false, the k value comes from the block
                // that aji.a(item) returns. Otherwise it comes from this block, and the name is
                // taken from a fresh add holding that value.
                if (item != null)
                    name = new add(item, 1,
                            (item instanceof abh && !block.K()
                            ? aji.a(item)
                            : block).k(minecraft.f, blockX, blockY, blockZ))
                            .s();
                else
                    name = block.F();

                cache.put(packedId, visible =
                        getSettings().getLocalizedVisibility(name));
            }

            if (visible)
                return block;
            else
                return ajn.a;
        }
        catch (Exception ex)
        {
            // Each failure prints its trace and caches nothing, so a failing block prints again on
            // every later call.
            ex.printStackTrace();
            return ajn.a;
        }
    }
}
