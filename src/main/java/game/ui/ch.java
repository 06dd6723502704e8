package game.ui;

import b.com.silvershield.onepiece.d;
import b.com.silvershield.onepiece.j;

/**
 * A boat's pictures: hull parts for layers 0 to 3, and the flag frames of layers 100 to 103 at the
 * mast top.
 */
public final class ch
{

	public static d hull[] = new d[4];
	public static d flag[] = new d[4];

	public static void a(j g, short part, int layer, int x, int y, int bob, byte facing)

	{
		d image = layer >= 100 ? flag[layer - 100] : hull[part];
		if(image != null)
			g.a(image, 0, 0, image.width, image.height, facing, x, y + (layer >= 100 ? -50 : 10) - bob, 33);
	}
}
