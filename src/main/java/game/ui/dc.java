package game.ui;

import b.com.silvershield.onepiece.i;
import b.com.silvershield.onepiece.j;
import unnamed.Ui;

public final class dc
{

	public static int aN = 160;
	public static int aO = 150;
	public static dp cd_2;

	/**
	 * Adds the button to its owner, centred at the given number of button heights above the bottom.
	 */
	public static ex a(ex button, int slot)

	{
		button.owner.q.a(button);
		button.a(i.ap, i.ao - slot * ex.o_2, null, 0);
		button.g = true;
		return button;
	}

	/** The framed box of Ui.drawBox. */
	public static void d(j g, int x, int y, int width, int height, int pos)

	{
		Ui.drawBox(g, x, y, width, height, pos);
	}

	/** The label of Ui.drawLabel. */
	public static void a(j g, String text, int x, int y, int border, int fill, int padding)

	{
		Ui.drawLabel(g, text, x, y, border, fill, padding);
	}
}
