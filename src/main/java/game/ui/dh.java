package game.ui;

import b.com.silvershield.onepiece.d;
import b.com.silvershield.onepiece.j;

public final class dh
{

	public d a;
	public String em;

	public dh(d image, String summary)

	{
		a = image;
		em = summary;
	}

	/**
	 * Puts the bottom centre at (x, y), or the top centre when top is set.
	 */
	public final void a(j g, int x, int y, int transform, boolean top)

	{
		g.a(a, 0, 0, a.width, a.height, transform, x, y, top ? 1 : 33);
	}
}
