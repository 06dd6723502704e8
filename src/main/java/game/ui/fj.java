package game.ui;

import b.com.silvershield.onepiece.a;
import b.com.silvershield.onepiece.g;
import b.com.silvershield.onepiece.j;

/**
 * An entry of the game's catalog; a boat type's fP holds, as its q, the id of its flag icon.
 */
public final class fj
{

	public static g entries = new g();
	public short q;
	public byte kind;
	public fj fP;

	public fj(short id, fj def)

	{
		q = id;
		fP = def;
	}

	public static fj a(short id, byte kind)

	{
		for(int i = 0; i < entries.a(); i++)
		{
			fj entry = (fj)entries.a(i);
			if(entry.q == id && entry.kind == kind)
				return entry;
		}
		return null;
	}

	public static void a(j g, int statA, int statB, int statC, int x, int y, int anchor)

	{
		a.j.a(g, statA + " / " + statB + " / " + statC, x, y, anchor);
	}
}
