/*
 * Writes text in the plain font, centred horizontally on x, with its top at y.
 */
package game.ui;

import b.com.silvershield.onepiece.a;
import b.com.silvershield.onepiece.j;

public final class cv
{

	public static void a(j g, String text, int x, int y)

	{
		a.j.a(g, text, x, y, 1);
	}
}
