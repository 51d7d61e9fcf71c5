/*
 * Adapts XRayMod to a client that addresses blocks by dt positions and bea states. The constructor
 * passes the localized name of each block in ato.c with a non-null amg b() to showGui. update
 * processes key bindings and the dirty flag. The overlay methods fill placeholders from the client
 * and world. The static renderhook returns the actual state or hiddenState, remembering one
 * visibility answer per ato.f(state) key in the inherited cache.
 */
import java.util.Collection;
import java.util.Iterator;

import net.belrivex.XRayMod;

public class XRay181 extends XRayMod
{
	private static final bss game = bss.z();
	/**
	 * Computed once when the class loads and shared by every hidden position.
	 */
	private static final bea hiddenState = atv.a.P();

	public XRay181()
	{
		super(game.t, findLocalizationMap(cwe.class));
		// A block whose amg or name lookup throws is skipped, and the loop continues.
		for (Iterator iterator = ato.c.iterator(); iterator.hasNext();)
		{
			ato block = (ato) iterator.next();

			try
			{
				amg stack = new amg(block);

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
		bsp.b();
	}

	@Override
	protected final void update()
	{
		// The double cast treats the raw inherited entries as bsp.
		for (bsp button : (Collection<bsp>) (Collection) keybindingManager.getEntries())
		{
			if (button.f())
			{
				toggleOption(button.g());
			}
		}
		if (dirty)
		{
			// The flag is cleared before game.g.a() runs, so a change flagged during that call
			// survives to the next update.
			dirty = false;
			game.g.a();
		}
	}

	@Override
	protected final void renderOverlay()
	{
		// Info text appears only while game.t.aA is false, at three values read from game.ab().
		if (!game.t.aA)
		{
			drawInfoText(game.ab().s, game.ab().t, game.ab().u);
		}
	}

	@Override
	protected final void appendCustomText(StringBuilder builder, String s, int x, int y, int z)
	{
		if (s.equals("{fps}"))
		{
			// Keeps game.A up to and including the first ')'. Without one, the end is 0
			// and nothing is appended.
			builder.append(game.A, 0, game.A.indexOf(')') + 1);
		}
		else if (s.equals("{compass}"))
		{
			// Appends the toString of game.ab().aP().
			builder.append(game.ab().aP().toString());
		}
		else if (s.equals("{lookingat}"))
		{
			if ((game.s != null) && (game.s.a == brt.b))
			{
				dt position = game.s.a();

				// When the hit gives no position, nothing is appended.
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
			// For "E: 9/21, B: 0" this appends "9", the text from index 3 to the first '/'.
			builder.append(info.substring(3, info.indexOf('/')));
		}
		else if (s.equals("{totalentities}"))
		{
			String info = game.g.g();
			// The same example gives "21", the text between the first '/' and the first ','.
			builder.append(info.substring(
					info.indexOf('/') + 1, info.indexOf(',')));
		}
		else if (game.f != null)
		{
			// One dt built from x, y and z serves the check and each lookup.
			dt position = new dt(x, y, z);

			if (game.f.e(position))
			{
				if (s.equals("{biome}"))
				{
					builder.append(game.f.f(position).a(position,
							game.f.v()).ah);
				}
				else if (s.equals("{skylight}"))
				{
					builder.append(game.f.f(position).a(arc.a, position));
				}
				else if (s.equals("{blocklight}"))
				{
					builder.append(game.f.f(position).a(arc.b, position));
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
	public static bea renderhook(ciz world, dt position)
	{
		bea state = world.p(position);

		if (renderXRay)
		{
			ato block = state.c();

			// Blocks whose s() equals bod.a skip the cache and are returned as hiddenState.
			if (block.s() == bod.a)
			{
				return hiddenState;
			}
			try
			{
				// Each state gets its own key from ato.f(state).
				int key = ato.f(state);
				Boolean value = cache.get(key);

				if (value == null)
				{
					aln item = block.c(game.f, position);
					// The name comes from an amg with count 1. Its j() comes from ato.a(item) when
					// the item is an ajr and block.L() is false, and from the block otherwise. The
					// position is always passed as a new dt copy. A block with no item uses
					// block.f().
					String name = item != null ? new amg(item, 1,
							(item instanceof ajr && !block.L() ? ato.a(item) : block)
							.j(game.f, new dt(position))).q() : block.f();

					// Stored so later positions with the same key skip the name lookup.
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
				// Any failure during the lookup hides the block.
				return hiddenState;
			}
		}
		return state;
	}
}
