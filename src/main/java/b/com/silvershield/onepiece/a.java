/*
 * Short-named wrapper of Font: c is bold 13, j is plain 11, and a forwards to drawString.
 */
package b.com.silvershield.onepiece;

import com.silvershield.onepiece.Font;

public class a extends Font
{

	public static a c = new a(java.awt.Font.BOLD, 13);
	public static a j = new a(java.awt.Font.PLAIN, 11);

	public a(int style, int size)

	{
		super(style, size);
	}

	public final void a(j g, String text, int x, int y, int anchor)

	{
		drawString(g, text, x, y, anchor);
	}
}
