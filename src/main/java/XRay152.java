/*
 * Adapts XRayMod to a client that addresses blocks by numeric id and reaches it through the static
 * Minecraft instance. The constructor gets its translation map by reflection and offers the
 * localized name of each block in apa.r whose wm wrapper has a non-null b() to showGui. It then
 * calls ava.b(). update toggles options from key entries; when the base's dirty flag is set, it
 * clears the flag and calls minecraft.f.a(). The static renderhook returns 0 for hidden ids and
 * caches one Boolean per id and meta pair.
 */
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.belrivex.XRayMod;

public class XRay152 extends XRayMod
{
    private static final Minecraft minecraft = Minecraft.x();

    /** Registers every block that has an item form. */
    public XRay152()
    {
        // The raw Map cast is unchecked; Properties already implements Map<Object,Object>.
        super(minecraft.z, (Map)findLocalizationProperties());

        for (apa block : apa.r)
        {
            // A block whose wrapper throws is skipped, and the loop goes on with the next entry.
            try
            {
                wm wrapper = new wm(block);
                if (wrapper.b() != null)
                    showGui(getLocalizedName(wrapper.s()));
            }
            catch (Exception ignored) {}
        }

        ava.b();
    }

    /** Reads the Properties field holding the translations by reflection. */
    private static Properties findLocalizationProperties()
    {
        try
        {
            bp holder = bp.a();

            // getDeclaredFields covers only the fields of the runtime class itself, not its
            // superclasses. The first field whose type is exactly Properties wins.
            for (Field field : holder.getClass().getDeclaredFields())
            {
                if (field.getType().equals(Properties.class))
                {
                    field.setAccessible(true);
                    return (Properties)field.get(holder);
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Reached both when no field matches and after a caught exception, so the constructor
        // never receives null.
        throw new RuntimeException("could not locate localization map");
    }

    @Override
    protected final void update()
    {
        for (ava entry : ((Collection<ava>)(Collection)keybindingManager.getEntries()))
            if (entry.c())
                toggleOption(entry.c);

        if (dirty)
        {
            // Cleared before the call, so one set flag leads to exactly one minecraft.f.a() call.
            dirty = false;
            minecraft.f.a();
        }
    }

    @Override
    protected final void renderOverlay()
    {
        if (!minecraft.z.ab)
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
            builder.append(minecraft.L);
        }
        else if (token.equals("{compass}"))
        {
            builder.append(r.c[
               kx.c((minecraft.h.A * 4.0F) / 360.0F + 0.5D) & 3]);
        }
        else if (token.equals("{lookingat}"))
        {
            // Only a block hit, the first kind, has coordinates.
            if (minecraft.y != null && minecraft.y.a.ordinal() == 0)
                builder.append("Looking at: ")
                        .append(minecraft.y.b)
                        .append(' ')
                        .append(minecraft.y.c)
                        .append(' ')
                        .append(minecraft.y.d);
        }
        else if (token.equals("{renderedentities}"))
        {
            String text = minecraft.f.d();
            // The part from index 3 up to the first '/' is appended: "E: 12/40, B: 0" gives "12".
            // Text without a '/' makes substring throw.
            builder.append(text.substring(3, text.indexOf('/')));
        }
        else if (token.equals("{totalentities}"))
        {
            String text = minecraft.f.d();
            // The same text gives "40", the part between the '/' and the first ','.
            builder.append(text.substring(text.indexOf('/') + 1,
                    text.indexOf(',')));
        }
        else if (minecraft.e != null
                && minecraft.e.f(blockX, blockY, blockZ))
        {
            if (token.equals("{biome}"))
            {
                // & 0xF reduces each coordinate to 0..15 for the object returned by d(blockX,
                // blockZ), so 33 becomes 1 and -1 becomes 15.
                builder.append(minecraft.e.d(blockX, blockZ)
                        .a(
                            blockX & 0xF,
                            blockZ & 0xF,
                            minecraft.e.u())
                        .y);
            }
            else if (token.equals("{skylight}"))
            {
                builder.append(minecraft.e.d(blockX, blockZ)
                        .a(
                            aam.a,
                            blockX & 0xF,
                            blockY,
                            blockZ & 0xF));
            }
            else if (token.equals("{blocklight}"))
            {
                builder.append(minecraft.e.d(blockX, blockZ)
                        .a(
                            aam.b,
                            blockX & 0xF,
                            blockY,
                            blockZ & 0xF));
            }
        }
    }

    @Override
    protected final long getWorldTime()
    {
        if (minecraft.e != null)
            return minecraft.e.I();

        return 0;
    }

    @Override
    protected final int measureWidth(String text, int y)
    {
        return minecraft.q.a(text, 2, y, 15790320, true);
    }

    /**
     * Returns the block id to render at the position, or 0 when x-ray hides
     * it.
     *
     * @param level not null
     * @param blockX blockX
     * @param blockY blockY
     * @param blockZ blockZ
     */
    public static int renderhook(aak level, int blockX, int blockY, int blockZ)
    {
        int id = level.a(blockX, blockY, blockZ);

        if (!renderXRay || id == 0)
            return id;

        apa block = apa.r[id];

        // meta is read from minecraft.e, not from the level argument.
        int meta = block.h(
                minecraft.e,
                blockX,
                blockY,
                blockZ);

        // meta fills the low four bits, so id 56 with meta 0 packs to 896 and id 35 with meta 14
        // to 574. Keys stay distinct while meta is within 0..15.
        int packedId = id << 4 | meta;
        Boolean visible = cache.get(packedId);
        if (visible == null)
        {
            // No try surrounds this lookup, so an exception from h, c_ or s reaches the caller and
            // nothing is cached for that key.
            String name = block.c_(meta).s();
            cache.put(packedId, visible =
                    getSettings().getLocalizedVisibility(name));
        }

        if (visible)
            return id;
        else
            return 0;
    }
}
