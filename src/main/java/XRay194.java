/*
 * Supplies the XRayMod hooks for a further client build whose position type is cl and state type
 * ard. Construction offers block names to showGui, update converts pressed keybinding entries into
 * option toggles, and appendCustomText expands placeholders such as {fps} and {biome} for the
 * overlay. renderhook reads the inherited renderXRay flag and per-state-ID cache, filling the
 * cache on the first lookup of each ID.
 */
import java.util.Collection;
import java.util.Iterator;

import net.belrivex.XRayMod;

public class XRay194 extends XRayMod
{
	private static final bcd minecraft = bcd.z();
	private static final ard airState = aju.a.u();

	public XRay194()
	{
		super(minecraft.u, findLocalizationMap(bwn.class));
		for(Iterator iterator = ajt.h.iterator(); iterator.hasNext();)
		{
			ajt blk = (ajt)iterator.next();
			try
			{
				adq item;
				if((item = new adq(blk)).b() != null)
				{
					showGui(getLocalizedName(item.q()));
				}
			}
			catch(Exception e)
			{
			}
		}
		bca.c();
	}

	@SuppressWarnings({ "unchecked"})
	@Override
	protected final void update()
	{
		// Each entry is cast to bca; an entry of any other type would throw ClassCastException out
		// of update.
		for(Object button : (Collection)keybindingManager.getEntries())
		{
			bca guibutton;
			if((guibutton = (bca)button).g())
			{
				toggleOption(guibutton.h());
			}
		}
		if(dirty)
		{
			dirty = false;
		}
	}

	@Override
	protected final void renderOverlay()
	{
		if(!minecraft.u.ar)
		{
			drawInfoText(minecraft.aa().p, minecraft.aa().q, minecraft.aa().r);
		}
	}

	@Override
	protected final void appendCustomText(StringBuilder stringbuilder, String field, int x, int y, int z)
	{
		if(field.equals("{fps}"))
		{
			// Appends minecraft.D up to and including its first ')', or nothing when it has none,
			// since indexOf gives -1 and the end becomes 0.
			stringbuilder.append(minecraft.D, 0, minecraft.D.indexOf(')') + 1);
		}
		else if(field.equals("{compass}"))
		{
			stringbuilder.append(minecraft.aa().bj().toString());
		}
		else if(field.equals("{lookingat}"))
		{
			if(minecraft.t != null && minecraft.t.a.ordinal() == 1)
			{
				cl vec3d;
				if((vec3d = minecraft.t.a()) != null)
				{
					stringbuilder.append("Looking at: ").append(vec3d.p()).append(' ').append(vec3d.q()).append(' ').append(vec3d.r());
				}
			}
		}
		else if(field.equals("{renderedentities}"))
		{
			String debug = minecraft.g.h();
			stringbuilder.append(debug.substring(3, debug.indexOf('/')));
		}
		else if(field.equals("{totalentities}"))
		{
			String debug = minecraft.g.h();
			// For "E: 12/40, ..." this appends "40", the text between the first '/' and the first
			// ','.
			stringbuilder.append(debug.substring(debug.indexOf('/') + 1, debug.indexOf(',')));
		}
		else if(minecraft.f != null)
		{
			cl blockpos = new cl(x, y, z);
			if(minecraft.f.e(blockpos))
			{
				if(field.equals("{biome}"))
				{
					stringbuilder.append(minecraft.f.f(blockpos).a(blockpos, minecraft.f.A()).l());
				}
				else if(field.equals("{skylight}"))
				{
					stringbuilder.append(minecraft.f.f(blockpos).a(ahz.a, blockpos));
				}
				else if(field.equals("{blocklight}"))
				{
					stringbuilder.append(minecraft.f.f(blockpos).a(ahz.b, blockpos));
				}
			}
		}
	}

	@Override
	protected final long getWorldTime()
	{
		if(minecraft.f != null)
		{
			return minecraft.f.Q();
		}
		else
		{
			return 0;
		}
	}

	@Override
	protected final int measureWidth(String msg, int y)
	{
		return minecraft.k.a(msg, 2, y, 0xfefefe, true);
	}

	// Returns air in place of block states hidden by the X-ray settings; visibility is cached per state ID.
	public static ard renderhook(ahx world, cl pos)
	{
		ard state = world.o(pos);
		// Other states, and every state while renderXRay is off, are returned unchanged.
		if(renderXRay && state.a() != axe.a)
		{
			try
			{
				int stateID = ajt.j(state);
				Boolean showBlock = cache.get(stateID);
				if(showBlock == null)
				{
					ajt blk;
					adq item;
					// The name comes from q() of the item blk.a returns when that item and its b()
					// are non-null, otherwise from blk.c(); the resulting visibility is stored
					// under stateID below.
					String name = (item = (blk = state.t()).a(minecraft.f, blk.m() ? new cl(pos) : pos, state)) != null && item.b() != null ? item.q() : blk.c();
					cache.put(stateID, showBlock = getSettings().getLocalizedVisibility(name));
				}
				if(showBlock)
				{
					return state;
				}
				else
				{
					return airState;
				}
			}
			catch(Exception e)
			{
				// Any failure hides the state; if it happens before cache.put, no entry is stored
				// and the next call tries again.
				return airState;
			}
		}
		return state;
	}
}
