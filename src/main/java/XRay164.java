/*
 * Adapts XRayMod to the client reached through the static atv instance, where blocks are numeric
 * ids looked up in aqz.s. Construction registers localized names through showGui and then calls
 * ats.b(). update turns active key entries into option toggles and handles the base's dirty flag.
 * appendCustomText expands one placeholder token per call. The static renderhook returns 0 for ids
 * whose localized name the settings mark hidden, and it memoizes each answer in the base's cache.
 */
import java.util.Collection;

import net.belrivex.XRayMod;

public class XRay164 extends XRayMod
{
    private static final atv minecraft = atv.w();

    public XRay164()
    {
        super(minecraft.u, findLocalizationMap(bkd.class));

        for (aqz block : aqz.s)
        {
            // The try is per block, so a wrapper that throws only drops that block.
            try
            {
                ye wrapper = new ye(block);
                if (wrapper.b() != null)
                    showGui(getLocalizedName(wrapper.s()));
            }
            catch (Exception ignored) {}
        }

        ats.b();
    }

    @Override
    protected final void update()
    {
        // The raw Collection cast lets keybindingManager.getEntries() be iterated as ats
        // entries, unchecked.
        for (ats entry :
             ((Collection<ats>)(Collection)keybindingManager.getEntries()))
            if (entry.c())
                toggleOption(entry.c);

        if (dirty)
        {
            // The flag is reset before minecraft.g.a() runs, so one change causes one call.
            dirty = false;
            minecraft.g.a();
        }
    }

    @Override
    protected final void renderOverlay()
    {
        if (!minecraft.u.ab)
            drawInfoText(minecraft.h.u, minecraft.h.v, minecraft.h.w);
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
            builder.append(minecraft.E);
        }
        else if (token.equals("{compass}"))
        {
            // For A = 180 the argument is 180 * 4 / 360 + 0.5 = 2.5. The & 3 folds any result of
            // ls.c into 0..3, so 5 becomes 1 and -1 becomes 3.
            builder.append(r.c[
                ls.c((minecraft.h.A * 4.0F) / 360.0F + 0.5D) & 3]);
        }
        else if (token.equals("{lookingat}"))
        {
            // Only a block hit, the first kind, has coordinates.
            if (minecraft.t != null && minecraft.t.a.ordinal() == 0)
                builder.append("Looking at: ")
                        .append(minecraft.t.b)
                        .append(' ')
                        .append(minecraft.t.c)
                        .append(' ')
                        .append(minecraft.t.d);
        }
        else if (token.equals("{renderedentities}"))
        {
            String text = minecraft.g.d();
            // From "E: 12/40, B: 0" this appends "12", the text from index 3 up to the first '/'.
            builder.append(text.substring(3, text.indexOf('/')));
        }
        else if (token.equals("{totalentities}"))
        {
            String text = minecraft.g.d();
            builder.append(text.substring(text.indexOf('/') + 1,
                    text.indexOf(',')));
        }
        else if (minecraft.f != null
                && minecraft.f.f(blockX, blockY, blockZ))
        {
            // Only positions for which minecraft.f.f(...) holds get here. The & 0xF masks turn x
            // 33 into 1 and x -1 into 15.
            if (token.equals("{biome}"))
            {
                builder.append(minecraft.f.d(blockX, blockZ)
                        .a(
                            blockX & 0xF,
                            blockZ & 0xF,
                            minecraft.f.u())
                        .y);
            }
            else if (token.equals("{skylight}"))
            {
                builder.append(minecraft.f.d(blockX, blockZ)
                        .a(
                            ach.a,
                            blockX & 0xF,
                            blockY,
                            blockZ & 0xF));
            }
            else if (token.equals("{blocklight}"))
            {
                builder.append(minecraft.f.d(blockX, blockZ)
                        .a(
                            ach.b,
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

    /** Returns the block id to render at the position, or 0 when x-ray hides it. */
    public static int renderhook(acf level, int blockX, int blockY, int blockZ)
    {
        int id = level.a(blockX, blockY, blockZ);

        if (!renderXRay || id == 0)
            return id;

        aqz block = aqz.s[id];

        int meta = block.h(
                minecraft.f,
                blockX,
                blockY,
                blockZ);

        // The id is shifted four bits left and meta is ORed in: id 17 with meta 2 gives 274.
        int packedId = id << 4 | meta;
        Boolean visible = cache.get(packedId);
        if (visible == null)
        {
            // When d_(meta) returns null, a new ye from the block itself, count 1 and the same
            // meta supplies the name instead.
            ye drop = block.d_(meta);
            if (drop == null)
                drop = new ye(block, 1, meta);

            String name = drop.s();
            // The assignment inside put both stores and keeps the answer, so the check below uses
            // the value just cached.
            cache.put(packedId, visible =
                    getSettings().getLocalizedVisibility(name));
        }

        if (visible)
            return id;
        else
            return 0;
    }
}
