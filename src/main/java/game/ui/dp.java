package game.ui;

import b.com.silvershield.onepiece.d;
import b.com.silvershield.onepiece.j;

/**
 * An image holding c frames of equal width side by side.
 */
public final class dp
{

	public d image;
	public int c;

	public dp(d image, int frames)

	{
		this.image = image;
		c = frames;
	}

	public final void a(int frame, int x, int y, int flip, int anchor, j g)

	{
		int width = image.width / c;
		g.a(image, frame * width, 0, width, image.height, flip, x, y, anchor);
	}
}
