/*
 * The button's state and drawing: a sets the centre and the style, which press hands to onAction
 * as its second argument. draw fills a 60 by 20 box, orange while g is set.
 */
package game.ui;

import java.awt.Color;

import b.com.silvershield.onepiece.a;
import b.com.silvershield.onepiece.d;
import b.com.silvershield.onepiece.j;

/**
 * A labelled button centred on (x, y); pressing it calls its owner's onAction with its id.
 */
public final class ex
{

	public static int n = 60;
	public static int o_2 = 20;
	public String label;
	public int id;
	public ej owner;
	public boolean g;
	public int a_14;
	public int x;
	public int y;

	public ex(String label, int id, ej owner)

	{
		this.label = label;
		this.id = id;
		this.owner = owner;
	}

	public final void a(int x, int y, d icon, int style)

	{
		this.x = x;
		this.y = y;
		a_14 = style;
	}

	public final void press()

	{
		owner.onAction(id, a_14);
	}

	public final void draw(j graphics)

	{
		graphics.awt.setColor(g ? Color.ORANGE : Color.GRAY);
		graphics.awt.fillRect(x - n / 2, y - o_2 / 2, n, o_2);
		graphics.awt.setColor(Color.BLACK);
		// Anchor 3 centres the label both ways on the box centre.
		a.j.a(graphics, label, x, y, 3);
	}
}
