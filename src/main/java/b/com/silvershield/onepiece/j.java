/*
 * Graphics on an AWT surface, whose two a methods draw a d whole or by region, using Graphics'
 * anchor and mirror rules.
 */
package b.com.silvershield.onepiece;

import java.awt.Graphics2D;

import com.silvershield.onepiece.Graphics;

public class j extends Graphics
{

	public j(Graphics2D awt)

	{
		super(awt);
	}

	public final void a(d image, int x, int y, int anchor)

	{
		drawImage(image, x, y, anchor);
	}

	public final void a(d image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor)

	{
		drawRegion(image, sx, sy, w, h, transform, x, y, anchor);
	}
}
