/*
 * Adapts XRayMod to a client whose blocks are read as alz states at cj positions. The constructor
 * passes the localized name of each block in afh.c with a non-null zx b() to showGui. update
 * processes key bindings and the dirty flag. The overlay methods fill placeholders from the client
 * and world. The static renderhook returns the actual state or hiddenState, keeping one visibility
 * answer per afh.f(state) key in the inherited cache.
 */
import java.util.Collection;
import java.util.Iterator;

import net.belrivex.XRayMod;

public class XRay184 extends XRayMod
{
	private static final ave game = ave.A();
	/**
	 * Built once when the class loads and shared by every hidden position.
	 */
	private static final alz hiddenState = afi.a.Q();

	public XRay184()
	{
		super(game.t, findLocalizationMap(bns.class));
		// When building the zx or reading its name throws, that block is skipped and the loop
		// continues.
		for (Iterator iterator = afh.c.iterator(); iterator.hasNext();)
		{
			afh block = (afh) iterator.next();

			try
			{
				zx stack = new zx(block);

				if (stack.b() != null)
				{
					showGui(getLocalizedName(stack.q()));
				}
			}
			catch (Exception e)
			{
				continue;
			}
		}
		avb.b();
	}

	@Override
	protected final void update()
	{
		// The double cast lets the raw inherited entries be read as avb.
		for (avb button : (Collection<avb>) (Collection) keybindingManager.getEntries())
		{
			if (button.f())
			{
				toggleOption(button.g());
			}
		}
		if (dirty)
		{
			// dirty is reset before game.g.a() runs, so a change flagged during the call remains
			// for the next update.
			dirty = false;
			game.g.a();
		}
	}

	@Override
	protected final void renderOverlay()
	{
		// Info text is drawn only while game.t.aA is false, at three values read from game.ac().
		if (!game.t.aA)
		{
			drawInfoText(game.ac().s, game.ac().t, game.ac().u);
		}
	}

	@Override
	protected final void appendCustomText(StringBuilder builder, String s, int x, int y, int z)
	{
		if (s.equals("{fps}"))
		{
			// Keeps game.C up to and including the first ')'. Without one, the end is 0
			// and nothing is appended.
			builder.append(game.C, 0, game.C.indexOf(')') + 1);
		}
		else if (s.equals("{compass}"))
		{
			// Appends the toString of game.ac().aP().
			builder.append(game.ac().aP().toString());
		}
		else if (s.equals("{lookingat}"))
		{
			// Only a hit whose type has ordinal 1 is reported.
			if ((game.s != null) && (game.s.a.ordinal() == 1))
			{
				cj position = game.s.a();

				if (position != null)
				{
					builder.append("Looking at: ").append(position.n()).append(' ')
							.append(position.o()).append(' ')
							.append(position.p());
				}
			}
		}
		else if (s.equals("{renderedentities}"))
		{
			String info = game.g.g();
			// For "E: 6/25, B: 1" this appends "6", the text from index 3 up to the first '/'.
			builder.append(info.substring(3, info.indexOf('/')));
		}
		else if (s.equals("{totalentities}"))
		{
			String info = game.g.g();
			// The same example gives "25", the text between the first '/' and the first ','.
			builder.append(info.substring(
					info.indexOf('/') + 1, info.indexOf(',')));
		}
		else if (game.f != null)
		{
			// The coordinates are wrapped once in a cj, which is reused for the check and each
			// lookup.
			cj position = new cj(x, y, z);

			if (game.f.e(position))
			{
				if (s.equals("{biome}"))
				{
					builder.append(game.f.f(position).a(position,
							game.f.v()).ah);
				}
				else if (s.equals("{skylight}"))
				{
					builder.append(game.f.f(position).a(ads.a, position));
				}
				else if (s.equals("{blocklight}"))
				{
					builder.append(game.f.f(position).a(ads.b, position));
				}
			}
		}
	}

	@Override
	protected final long getWorldTime()
	{
		// Returns 0 while game.f is null.
		return game.f != null ? game.f.L() : 0L;
	}

	@Override
	protected final int measureWidth(String s, int y)
	{
		return game.k.a(s, 2.0F, y, 15790320, true);
	}

	// Returns the block state at the position, or air when X-Ray hides it
	public static alz renderhook(adq world, cj position)
	{
		alz state = world.p(position);

		if (renderXRay)
		{
			afh block = state.c();

			// Blocks whose t() equals arm.a skip the cache and are hidden directly.
			if (block.t() == arm.a)
			{
				return hiddenState;
			}
			try
			{
				int key = afh.f(state);
				Boolean value = cache.get(key);

				if (value == null)
				{
					zw item = block.c(game.f, position);
					// Uses a zx with count 1. Its j() comes from afh.a(item) when the item is a yo
					// and block.M() is false, and from the block otherwise. The position is copied
					// into a new cj only when block.z() is true. A block with no item uses
					// block.f().
					String name = item != null ? new zx(item, 1,
							(item instanceof yo && !block.M() ? afh.a(item) : block)
							.j(game.f, block.z() ? new cj(position) : position)).q() : block.f();

					// Storing the answer means each state key is resolved only once.
					cache.put(key, value = getSettings().getLocalizedVisibility(name));
				}
				if (value)
				{
					return state;
				}
				return hiddenState;
			}
			catch (Exception e)
			{
				// Any failure while resolving the name hides the block.
				return hiddenState;
			}
		}
		return state;
	}
}
