/*
 * Adapts the XRayMod base to one client build by supplying the hooks it calls. The constructor
 * offers block names to showGui, update turns pressed key entries into option toggles and acts on
 * the inherited dirty flag, and appendCustomText expands placeholders for drawInfoText. The static
 * renderhook shares the inherited renderXRay flag and cache, so each state ID's visibility is
 * decided once and then reused.
 */
import java.util.Iterator;

import net.belrivex.XRayMod;

public class XRay19 extends XRayMod
{
	private static final bcf minecraft = bcf.z();
	private static final arc airState = aju.a.u();

	public XRay19()
	{
		super(minecraft.u, findLocalizationMap(bwq.class));
		for(Iterator iterator = ajt.h.iterator(); iterator.hasNext();)
		{
			ajt blk = (ajt)iterator.next();
			// An exception for one block is swallowed, so the rest of ajt.h is still offered to
			// showGui.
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
		bcc.c();
	}

	@Override
	protected final void update()
	{
		for(Object button : keybindingManager.getEntries())
		{
			bcc guibutton;
			if((guibutton = (bcc)button).g())
			{
				toggleOption(guibutton.h());
			}
		}
		if(dirty)
		{
			dirty = false;
			minecraft.g.a();
		}
	}

	@Override
	protected final void renderOverlay()
	{
		if(!minecraft.u.aq)
		{
			drawInfoText(minecraft.aa().p, minecraft.aa().q, minecraft.aa().r);
		}
	}

	@Override
	protected final void appendCustomText(StringBuilder stringbuilder, String field, int x, int y, int z)
	{
		if(field.equals("{fps}"))
		{
			// Appends minecraft.D through its first ')'; with no ')', indexOf gives -1, the end
			// index becomes 0 and nothing is appended.
			stringbuilder.append(minecraft.D, 0, minecraft.D.indexOf(')') + 1);
		}
		else if(field.equals("{compass}"))
		{
			stringbuilder.append(minecraft.aa().bi().toString());
		}
		else if(field.equals("{lookingat}"))
		{
			if(minecraft.t != null && minecraft.t.a.ordinal() == 1)
			{
				cj vec3d;
				if((vec3d = minecraft.t.a()) != null)
				{
					stringbuilder.append("Looking at: ").append(vec3d.p()).append(' ').append(vec3d.q()).append(' ').append(vec3d.r());
				}
			}
		}
		else if(field.equals("{renderedentities}"))
		{
			String debug = minecraft.g.h();
			// Takes the characters from index 3 up to the first '/', so "E: 12/40, ..." yields
			// "12"; a string without '/' makes substring throw.
			stringbuilder.append(debug.substring(3, debug.indexOf('/')));
		}
		else if(field.equals("{totalentities}"))
		{
			String debug = minecraft.g.h();
			stringbuilder.append(debug.substring(debug.indexOf('/') + 1, debug.indexOf(',')));
		}
		else if(minecraft.f != null)
		{
			cj blockpos = new cj(x, y, z);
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
		return minecraft.k.a(msg, 2, y, 0xf0f0f0, true);
	}

	// Returns air in place of block states hidden by the X-ray settings; visibility is cached per state ID.
	public static arc renderhook(ahx world, cj pos)
	{
		arc state = world.o(pos);
		// While renderXRay is off, or when a() equals axe.a, the state passes through without
		// touching the cache.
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
					// Uses q() of the item blk.a returns when that item and its b() are non-null,
					// else blk.c(); when blk.m() is true a new cj built from pos is passed instead
					// of pos itself.
					String name = (item = (blk = state.t()).a(minecraft.f, blk.m() ? new cj(pos) : pos, state)) != null && item.b() != null ? item.q() : blk.c();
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
				return airState;
			}
		}
		return state;
	}
}
