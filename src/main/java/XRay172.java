/*
 * Adapts XRayMod to the client reached through the static azd instance. The constructor passes
 * minecraft.u and a map found from brc.class to the base and registers each block in ahu.c that
 * has a non-null abp b(). It then calls aza.b(). Each update toggles options for entries whose f()
 * holds and runs minecraft.g.a() once per set dirty flag. renderhook returns ahz.a for blocks the
 * settings hide, asking the settings only once per packed key because the answer stays in the
 * base's cache.
 */
import java.util.Collection;
import java.util.Iterator;

import net.belrivex.XRayMod;

public class XRay172 extends XRayMod
{
    private static final azd minecraft = azd.A();

    public XRay172()
    {
        super(minecraft.u, findLocalizationMap(brc.class));

        // Elements come back as Object from the raw Iterator and are cast to ahu.
        for (Iterator iterator = ahu.c.iterator(); iterator.hasNext();)
        {
            ahu block = (ahu)iterator.next();
            // Wrapping each block separately means a throwing abp constructor skips just that
            // block.
            try
            {
                abp wrapper = new abp(block);
                if (wrapper.b() != null)
                    showGui(getLocalizedName(wrapper.s()));
            }
            catch (Exception ignored) {}
        }

        aza.b();
    }

    @Override
    protected final void update()
    {
        // The raw Collection cast lets keybindingManager.getEntries() be iterated as aza
        // entries, unchecked.
        for (aza entry : ((Collection<aza>)(Collection)keybindingManager.getEntries()))
            if (entry.f())
                toggleOption(entry.g());

        if (dirty)
        {
            // Resetting first means one set flag gives one minecraft.g.a() call.
            dirty = false;
            minecraft.g.a();
        }
    }

    @Override
    protected final void renderOverlay()
    {
        if (!minecraft.u.ai)
            drawInfoText(minecraft.h.s, minecraft.h.D.b, minecraft.h.u);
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
            builder.append(minecraft.C);
        }
        else if (token.equals("{compass}"))
        {
            builder.append(p.c[
                ou.c((minecraft.h.z * 4.0F) / 360.0F + 0.5D) & 3]);
        }
        else if (token.equals("{lookingat}"))
        {
            if (minecraft.t != null && minecraft.t.a == ayj.b)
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
            // Index 3 up to the first '/' is kept, so "E: 12/40, B: 0" appends "12".
            builder.append(text.substring(3, text.indexOf('/')));
        }
        else if (token.equals("{totalentities}"))
        {
            String text = minecraft.g.e();
            // From the same text, the part between '/' and ',' is "40".
            builder.append(text.substring(text.indexOf('/') + 1,
                    text.indexOf(',')));
        }
        else if (minecraft.f != null
                && minecraft.f.d(blockX, blockY, blockZ))
        {
            if (token.equals("{biome}"))
            {
                // Each call re-fetches d(blockX, blockZ), and the & 0xF masks pass offsets in
                // 0..15: x 18 becomes 2.
                builder.append(minecraft.f.d(blockX, blockZ)
                        .a(
                            blockX & 0xF,
                            blockZ & 0xF,
                            minecraft.f.u())
                        .af);
            }
            else if (token.equals("{blocklight}"))
            {
                builder.append(minecraft.f.d(blockX, blockZ)
                        .a(
                            afz.b,
                            blockX & 0xF,
                            blockY,
                            blockZ & 0xF));
            }
            else if (token.equals("{skylight}"))
            {
                builder.append(minecraft.f.d(blockX, blockZ)
                        .a(
                            afz.a,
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
            return minecraft.f.I();

        return 0;
    }

    @Override
    protected final int measureWidth(String text, int y)
    {
        return minecraft.l.a(text, 2, y, 15790320, true);
    }

    /** Returns the block to render at the position, or air when x-ray hides it. */
    public static ahu renderhook(afx level, int blockX, int blockY, int blockZ)
    {
        ahu block = level.a(blockX, blockY, blockZ);

        // No cache entry is read or written for ahz.a or while renderXRay is false.
        if (!renderXRay || block == ahz.a)
            return block;

        try
        {
            // ahu.b(block) is shifted four bits to make room for k(...): 1 with value 5 gives 21.
            int packedId =
                    ahu.b(block) << 4
                            | block.k(minecraft.f, blockX, blockY, blockZ);

            Boolean visible = cache.get(packedId);
            if (visible == null)
            {
                abn item = block.d(minecraft.f, blockX, blockY, blockZ);
                String name;

                // The block number or item decides the name. An item that is a zt when block.K()
                // is false takes its k value from ahu.a(item); every other item takes it from
                // block itself. block.F() is used only when d(...) returns null.
                if (item != null)
                    name = new abp(item, 1,
                            (item instanceof zt && !block.K()
                            ? ahu.a(item)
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
                return ahz.a;
        }
        catch (Exception ex)
        {
            // Failures are silent and uncached, so an affected block is hidden on every call while
            // the lookup keeps throwing.
            return ahz.a;
        }
    }
}
