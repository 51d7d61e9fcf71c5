/*
 * Adapts XRayMod to the client reached through the static azi instance. The constructor offers
 * each block in ahz.c whose abu wrapper has a non-null b() to showGui by localized name, and then
 * calls azf.b(). update converts entries whose f() is true into toggleOption calls and, if dirty
 * is set, clears it and calls minecraft.g.a(). Token expansion in appendCustomText needs
 * minecraft.f for the position-based tokens. renderhook replaces hidden blocks with aie.a and
 * remembers each packed key's answer in the base's cache.
 */
import java.util.Collection;
import java.util.Iterator;

import net.belrivex.XRayMod;

public class XRay174 extends XRayMod
{
    private static final azi minecraft = azi.B();

    public XRay174()
    {
        super(minecraft.u, findLocalizationMap(bse.class));

        // The raw Iterator's elements are cast one by one to ahz.
        for (Iterator iterator = ahz.c.iterator(); iterator.hasNext();)
        {
            ahz block = (ahz)iterator.next();
            // Each block has its own try, so a failing abu constructor skips only that block.
            try
            {
                abu wrapper = new abu(block);
                if (wrapper.b() != null)
                    showGui(getLocalizedName(wrapper.s()));
            }
            catch (Exception ignored) {}
        }

        azf.b();
    }

    @Override
    protected final void update()
    {
        // The raw Collection cast lets keybindingManager.getEntries() be iterated as azf
        // entries, unchecked.
        for (azf entry : ((Collection<azf>)(Collection)keybindingManager.getEntries()))
            if (entry.f())
                toggleOption(entry.g());

        if (dirty)
        {
            // The flag is cleared first, then minecraft.g.a() runs once.
            dirty = false;
            minecraft.g.a();
        }
    }

    @Override
    protected final void renderOverlay()
    {
        if (!minecraft.u.ay)
            drawInfoText(minecraft.h.s, minecraft.h.t, minecraft.h.u);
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
            // With y = 45 the argument is 45 * 4 / 360 + 0.5 = 1.0. The & 3 keeps the array index
            // in 0..3 for any result of oy.c.
            builder.append(p.c[
                oy.c((minecraft.h.y * 4.0F) / 360.0F + 0.5D) & 3]);
        }
        else if (token.equals("{lookingat}"))
        {
            if (minecraft.t != null && minecraft.t.a == ayo.b)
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
            // Text such as "E: 12/40, B: 0" gives "12"; the text must contain a '/', or substring
            // throws.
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
                // & 0xF gives offsets 0..15, so z -17 becomes 15.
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
                            age.b,
                            blockX & 0xF,
                            blockY,
                            blockZ & 0xF));
            }
            else if (token.equals("{skylight}"))
            {
                builder.append(minecraft.f.d(blockX, blockZ)
                        .a(
                            age.a,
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
    public static ahz renderhook(agc level, int blockX, int blockY, int blockZ)
    {
        ahz block = level.a(blockX, blockY, blockZ);

        // A cleared renderXRay or an aie.a block returns at once, leaving the cache untouched.
        if (!renderXRay || block == aie.a)
            return block;

        try
        {
            // Number 20 with a k value of 7 packs to 20 << 4 | 7 = 327.
            int packedId =
                    ahz.b(block) << 4
                            | block.k(minecraft.f, blockX, blockY, blockZ);

            Boolean visible = cache.get(packedId);
            if (visible == null)
            {
                abs item = block.d(minecraft.f, blockX, blockY, blockZ);
                String name;

                // For a zy item with block.K() false, the k value comes from ahz.a(item); for any
                // other item it comes from block itself. That value goes into a new abu whose s()
                // is the name.
                if (item != null)
                    name = new abu(item, 1,
                            (item instanceof zy && !block.K()
                            ? ahz.a(item)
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
                return aie.a;
        }
        catch (Exception ex)
        {
            // Nothing is printed or cached on failure, so the block stays hidden and the lookup
            // repeats on every call.
            return aie.a;
        }
    }
}
