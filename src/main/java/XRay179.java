/*
 * Binds a game client to the XRayMod base class. The constructor passes the localized name of each
 * block in ajh.c that has a non-null adc b() to showGui. update reacts to key bindings and to the
 * inherited dirty flag. The overlay methods fill placeholders with client and world values. The
 * static renderhook returns either the real block or ajm.a for a position, keeping one cached
 * visibility answer per block id and metadata key in the inherited cache.
 */
import java.util.Collection;
import java.util.Iterator;

import net.belrivex.XRayMod;

public class XRay179 extends XRayMod
{
	private static final ban game = ban.B();

	public XRay179()
	{
		super(game.u, findLocalizationMap(bud.class));
		// If building the adc or reading its name throws, that block is skipped and the loop goes
		// on.
		for (Iterator iterator = ajh.c.iterator(); iterator.hasNext();)
		{
			ajh block = (ajh) iterator.next();

			try
			{
				adc stack = new adc(block);

				if (stack.b() != null)
				{
					showGui(getLocalizedName(stack.s()));
				}
			}
			catch (Exception e)
			{
				continue;
			}
		}
		bak.b();
	}

	@Override
	protected final void update()
	{
		// The double cast reads the inherited raw entries as bak.
		for (bak button : (Collection<bak>) (Collection) keybindingManager.getEntries())
		{
			if (button.f())
			{
				toggleOption(button.g());
			}
		}
		if (dirty)
		{
			// The flag is cleared before game.g.a() runs, so a change flagged during that call is
			// kept for the next update.
			dirty = false;
			game.g.a();
		}
	}

	@Override
	protected final void renderOverlay()
	{
		// Info text is drawn only while game.u.ax is false, at the three values read from game.h.
		if (!game.u.ax)
		{
			drawInfoText(game.h.s, game.h.t, game.h.u);
		}
	}

	@Override
	protected final void appendCustomText(StringBuilder builder, String s, int x, int y, int z)
	{
		// Unmatched placeholders append nothing. The biome and light placeholders also need game.f
		// to be non-null and game.f.d(x, y, z) to be true.
		if (s.equals("{fps}"))
		{
			builder.append(game.B);
		}
		else if (s.equals("{compass}"))
		{
			// A heading of 180 gives 2.0 + 0.5 = 2.5 before qg.c. The & 0x3 keeps the array index
			// in 0..3, including for negative values.
			builder.append(p.c[qg.c(game.h.y * 4.0F / 360.0F + 0.5D) & 0x3]);
		}
		else if (s.equals("{lookingat}"))
		{
			if ((game.t != null) && (game.t.a == azu.b))
			{
				builder.append("Looking at: ").append(game.t.b).append(' ')
						.append(game.t.c).append(' ').append(game.t.d);
			}
		}
		else if (s.equals("{renderedentities}"))
		{
			String info = game.g.e();
			// For "E: 7/30, B: 1" this appends "7": the text from index 3 to the first '/'.
			builder.append(info.substring(3, info.indexOf('/')));
		}
		else if (s.equals("{totalentities}"))
		{
			String info = game.g.e();
			// For the same text this appends "30", which lies between the first '/' and the first
			// ','.
			builder.append(info.substring(
					info.indexOf('/') + 1, info.indexOf(',')));
		}
		else if ((game.f != null) && (game.f.d(x, y, z)))
		{
			if (s.equals("{biome}"))
			{
				builder.append(game.f.d(x, z).a(x & 0xF, z & 0xF,
						game.f.v()).af);
			}
			else if (s.equals("{blocklight}"))
			{
				// x & 0xF and z & 0xF give 0..15; for example, 17 becomes 1 and -1 becomes 15.
				builder.append(game.f.d(x, z).a(ahm.b, x & 0xF, y, z & 0xF));
			}
			else if (s.equals("{skylight}"))
			{
				builder.append(game.f.d(x, z).a(ahm.a, x & 0xF, y, z & 0xF));
			}
		}
	}

	@Override
	protected final long getWorldTime()
	{
		// Returns 0 while no world is loaded.
		return game.f != null ? game.f.J() : 0L;
	}

	@Override
	protected final int measureWidth(String s, int y)
	{
		return game.l.a(s, 2, y, 15790320, true);
	}

	// Returns the block at the position, or air when X-Ray hides it
	public static ajh renderhook(ahk world, int i, int j, int k)
	{
		ajh block = world.a(i, j, k);

		// ajm.a is returned unchanged with no lookup.
		if (renderXRay && block != ajm.a)
		{
			try
			{
				// Block id with the metadata in the low four bits
				int key = ajh.b(block) << 4 | block.k(game.f, i, j, k);
				// With id 3 and metadata 1 the key is 48 | 1 = 49.
				Boolean value = cache.get(key);

				if (value == null)
				{
					ada item = block.d(game.f, i, j, k);
					// The item is wrapped in an adc with count 1. Its metadata comes from
					// ajh.a(item) when the item is an abg and block.K() is false, and from the
					// block otherwise. A block with no item falls back to block.F().
					String name = item != null ? new adc(item, 1,
							(item instanceof abg && !block.K() ? ajh.a(item) : block)
							.k(game.f, i, j, k)).s() : block.F();

					// The result is stored, so each key is resolved only once while the cache
					// holds it.
					cache.put(key, value = getSettings().getLocalizedVisibility(name));
				}
				if (value)
				{
					return block;
				}
				return ajm.a;
			}
			catch (Exception e)
			{
				// Any failure during the lookup hides the block.
				return ajm.a;
			}
		}
		return block;
	}
}
