/*
 * Keeps one boat's placement, a bobbing offset, and a list of short-lived effects, and draws them
 * in layers. update ages the effects, moves the bob and refreshes dz, while drawAll draws effects,
 * then the overlay and icon, then the flag strip. Effects spawned by spawnEffect are removed after
 * 7 * p updates. finishEffects sets their q to -1, which moves them from drawState's pass to
 * drawEffects. The images and sheets are static, so every boat shares them until clears nulls
 * them.
 */
package game.ui;

public final class Boat extends df

{

	public short iconId = -1;
	private boolean clearPending = true;
	public boolean enabled = true;
	public boolean docked = false;
	public int sideOffset = 12;
	public static int waterLine;
	private byte facing = 2;
	public static b.com.silvershield.onepiece.d boatImage;
	public static b.com.silvershield.onepiece.d flagImageA;
	public static b.com.silvershield.onepiece.d flagImageB;
	public static b.com.silvershield.onepiece.d flagImageC;
	public static dp effectSheet;
	public static dp smokeSheet;
	public static dp waveSheet;
	public static dp foamSheet;
	public static dp spriteSheetAlt;
	public b.com.silvershield.onepiece.g effects;
	public int labelX;
	public int labelY;
	public int labelTime;
	public int labelDuration;
	public short frames[];
	private int timer;

	static 
	{	
		Static.regClass(6);
		cinitclone();
	}

    public static void cinitclone()
    {
		waterLine = 12;
	}


	/**
	 * Field initialisers run before this body, so sideOffset is already 12 here; with dir 2 and x
	 * 100, es becomes 2 and dl becomes 112, otherwise es is 0 and dl is 88.
	 */
	public Boat(short cV, int x, int y, int spare, byte dir)

	{
		effects = new b.com.silvershield.onepiece.g("Boat.vecEff");
		frames = new short[4];
		frames[1] = 1;
		frames[2] = 2;
		frames[3] = 3;
		timer = 40;
		dv = 100;
		dw = 70;
		dA = -50;
		ds = 3;
		this.cV = cV;
		dm_2 = y;
		dz = dm_2 + dA;
		do__2 = 0;
		es = (byte)(dir == 2 ? 2 : 0);
		dl = x + (dir == 2 ? sideOffset : -sideOffset);
		u_3 = 1;
		refreshIcon();
	}

	public final void refreshIcon()

	{
		fj entry = fj.a(cV, (byte)0);
		// When any check fails, iconId keeps its earlier value, and the initial -1 makes
		// drawOverlay skip the icon.
		if(entry != null && entry.fP != null && b_2.H != b_2.W)
			iconId = entry.fP.q;
	}

	public final void setFrames(short newFrames[], byte newFacing)

	{
		frames = newFrames;
		facing = newFacing;
	}

	public final void drawAll(b.com.silvershield.onepiece.j g)

	{
		if(!enabled)
			return;
		drawEffects(g);
		drawOverlay(g);
		drawFlags(g);
	}

	public final void update()

	{
		updateEffects();
		updateBob();
		// timer is counted down only in updateEffects, so for 40 updates after construction or
		// place the given y holds before dm_2 follows cj.o.
		if(timer <= 0)
			dm_2 = cj.o;
		dz = dm_2 + dA;
	}

	public final void place(int x, int y, int bobOffset, byte dir)

	{
		dm_2 = y;
		do__2 = bobOffset;
		es = (byte)(dir == 2 ? 2 : 0);
		dl = x + (dir == 2 ? sideOffset : -sideOffset);
		setLabel(0, 0);
		timer = 40;
	}

	public final void drawEffects(b.com.silvershield.onepiece.j g)

	{
		for(int i = 0; i < effects.a(); i++)
		{
			as boatEffect = (as)effects.a(i);
			// Only effects whose q is -1 are drawn here; the others wait for drawState. The frame
			// is l / p % c, so with p 3 and l 7 frame 2 is shown.
			if(boatEffect.q == -1)
				if(boatEffect.n == 2)
					smokeSheet.a(boatEffect.l / boatEffect.p % smokeSheet.c, boatEffect.a, boatEffect.b, boatEffect.k, 3, g);
				else if(boatEffect.n == -1)
				{
					dp s;
					if(!u.a)
						s = effectSheet;
					else
						s = spriteSheetAlt;
					// Type -1 effects ignore their stored position and stay 37 px behind the hull
					// on the side set by es.
					s.a(boatEffect.l / boatEffect.p % s.c, dl + (es != 2 ? -37 : 37), dm_2 + do__2 / 2 + waterLine - 3, es, 3, g);
				} else
				{
					dp s;
					if(!u.a)
						s = effectSheet;
					else
						s = spriteSheetAlt;
					s.a(boatEffect.l / boatEffect.p % s.c, boatEffect.a, boatEffect.b, boatEffect.k, 3, g);
				}
		}
		if(frames != null)
			ch.a(g, frames[0], 0, dl, dm_2, do__2, es);
	}

	public final void drawOverlay(b.com.silvershield.onepiece.j g)

	{
		if(frames != null)
		{
			ch.a(g, frames[1], 1, dl, dm_2, do__2, es);
			ch.a(g, frames[2], 2, dl, dm_2, do__2, es);
			dh boatIcon;
			if(iconId >= 0 && (boatIcon = cy.b(iconId)) != null && boatIcon.a != null)
			{
				// icon above the boat bobs sideways by one pixel
				int blink = b_2.C / 6 % 2;
				int offset = -(16 - blink);
				if(es == 2)
					offset = 16 - blink;
				g.a(boatIcon.a, dl + offset, dm_2 - 30 - do__2, 3);
			} 
			byte flagFrame = facing;
			// A facing of -1 falls back to layer 3, and the layer id passed on is flagFrame + 100.
			if(facing == -1)
				flagFrame = 3;
			ch.a(g, (short)0, flagFrame + 100, dl, dm_2, do__2, es);
		}
	}

	public final void drawSprite(b.com.silvershield.onepiece.j g)

	{
		g.a(boatImage, 0, 0, 59, 39, es, dl, (dm_2 + waterLine) - 6 - do__2, 33);
	}

	public final void drawFlags(b.com.silvershield.onepiece.j g)

	{
		byte state = 0;
		if(b_2.Q != null && b_2.Q.b_9)
			state = b_2.G;
		drawState(g, state);
	}

	public final void drawState(b.com.silvershield.onepiece.j g, byte state)

	{
		if(frames != null)
			ch.a(g, frames[3], 3, dl, dm_2, do__2, es);
		if(!b_2.c_6)
			if(state == 0) 
			{
				if(!u.a)
				{
					// The 78x12 strip is read from row 0 or row 12, toggling every 12 counts of
					// b_2.C.
					g.a(flagImageA, 0, 12 * (b_2.C / 12 % 2), 78, 12, es, dl, dm_2 + waterLine + 2, 3);
				} else if(j.a_2.ar != 2)
				{
					g.a(flagImageC, 0, 12 * (b_2.C / 12 % 2), 78, 12, es, dl, dm_2 + waterLine + 2, 3);
				}
			} else
			{
				g.a(flagImageB, 0, 12 * (b_2.C / 12 % 2), 78, 12, es, dl, dm_2 + waterLine + 2, 3);
			}
		// Effects not yet marked by finishEffects are drawn only when the state differs from
		// b_2.G.
		if(state == b_2.G)
			return;
		for(int i = 0; i < effects.a(); i++)
		{
			as boatEffect = (as)effects.a(i);
			if(boatEffect.q >= 0)
				if(boatEffect.n == 2)
					smokeSheet.a(boatEffect.l / boatEffect.p % smokeSheet.c, boatEffect.a, boatEffect.b, boatEffect.k, 3, g);
				else if(boatEffect.n == -1)
				{
					dp s;
					if(!u.a)
						s = effectSheet;
					else
						s = spriteSheetAlt;
					s.a(boatEffect.l / boatEffect.p % s.c, dl + (es != 2 ? -37 : 37), dm_2 + do__2 / 2 + waterLine - 3, es, 3, g);
				} else
				{
					dp s;
					if(!u.a)
						s = effectSheet;
					else
						s = spriteSheetAlt;
					s.a(boatEffect.l / boatEffect.p % s.c, boatEffect.a, boatEffect.b, boatEffect.k, 3, g);
				}
		}
	}

	public final void updateEffects()

	{
		for(int i = 0; i < effects.a(); i++)
		{
			as boatEffect = (as)effects.a(i);
			boatEffect.a += boatEffect.e;
			boatEffect.l++;
			if(boatEffect.l >= boatEffect.m)
			{
				// Stepping i back after effects.c keeps the loop from skipping the entry that then
				// sits at this index.
				effects.c(boatEffect);
				i--;
			}
		}
		if(timer > 0)
			timer--;
	}

	public final void updateBob()

	{
		// When eo.e(40) gives 0, the step direction is redrawn from eo.e(2).
		if(eo.e(40) == 0)
			if(eo.e(2) == 0)
				ds = 3;
			else
				ds = -3;
		// The bounds turn dr around at 3 and at -33 (-30 is not below -30), so dr / 10, truncated
		// toward zero, keeps do__2 between -3 and 0.
		if(dr > 0 && ds > 0)
			ds = -3;
		else if(dr < -30 && ds < 0)
			ds = 3;
		dr += ds;
		do__2 = dr / 10;
	}

	public final void spawnEffect(int x, int y, int type, byte dir, int speed)

	{
		clearPending = true;
		// While b_2.c_6 is set nothing is spawned, but clearPending is still raised.
		if(!b_2.c_6)
		{
			as effect = new as();
			effect.n = type;
			if(type == -1)
			{
				effect.a = dl;
				effect.b = dm_2;
				effect.e = speed;
				effect.p = 3;
			} else
			if(type == 0)
			{
				// Type 0 lands 20 to 48 px behind x with p 2, so it lives 14 updates; the other
				// types use p 3 and live 21.
				int offset = eo.c(20, 48);
				effect.a = x + (es == 2 ? offset : -offset);
				effect.b = (y + waterLine - 3) + do__2 / 2;
				effect.e = speed;
				effect.p = 2;
			} else
			if(type == 1)
			{
				int offset = eo.e(30);
				effect.a = (x + (es == 2 ? sideOffset : -sideOffset)) + offset;
				effect.b = (y + waterLine - 3) + do__2 / 2;
				effect.e = speed;
				effect.p = 3;
			} else
			if(type == 2)
			{
				effect.a = x + (es == 2 ? sideOffset : -sideOffset);
				effect.b = (y + waterLine - 4) + do__2 / 2;
				effect.e = speed;
				effect.p = 3;
				effect.q = -1;
			}
			effect.k = dir;
			// The lifetime of 7 * p updates gives exactly 7 frames of animation before
			// updateEffects removes it.
			effect.m = 7 * effect.p;
			effects.a(effect);
		}
	}

	public final void finishEffects()

	{
		// Marking happens once per spawn batch; clearPending drops until the next spawnEffect.
		if(clearPending)
			for(int i = 0; i < effects.a(); i++)
				((as)effects.a(i)).q = -1;
		clearPending = false;
	}

	public final void setLabel(int dx, int dy)

	{
		// With es 2 and sideOffset 12 this gives dl - 32 + dx; otherwise it gives dl - 28 + dx.
		labelX = dl - (es == 2 ? sideOffset - 10 : -sideOffset + 10) - 30 + dx;
		labelTime = 60;
		labelY = dm_2 + dy;
		labelDuration = 8;
	}

	public final void setTitleLabel()

	{
		labelX = (dl - (es == 2 ? sideOffset - 15 : -sideOffset + 15)) - 14;
		labelTime = 90;
		labelY = dm_2 - 6;
		labelDuration = 12;
	}

	public final boolean overlapsCursor()

	{
		// The box is dv wide (100), centred on dl + dn_2, and dw tall (70), ending at dm_2 + do__2
		// + 10; it is checked against the rectangle at ej.cR with size i.an by i.ao.
		return dl + dn_2 + dv / 2 >= ej.cR.a && dl + dn_2 - dv / 2 <= ej.cR.a + b.com.silvershield.onepiece.i.an && dm_2 + do__2 + 10 >= ej.cR.b && dm_2 + do__2 + 10 - dw <= ej.cR.b + b.com.silvershield.onepiece.i.ao;
	}

	public static void clears()

	{
		waterLine = 0;
		boatImage = null;
		flagImageA = null;
		flagImageB = null;
		flagImageC = null;
		effectSheet = null;
		smokeSheet = null;
		waveSheet = null;
		foamSheet = null;
		spriteSheetAlt = null;
	}
}
