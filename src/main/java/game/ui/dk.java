package game.ui;

import java.awt.Color;

import b.com.silvershield.onepiece.a;
import b.com.silvershield.onepiece.g;
import b.com.silvershield.onepiece.i;
import b.com.silvershield.onepiece.j;

/**
 * The menu of buttons shown over the game while b_9: the arrows move the focus, Enter or a click
 * presses a button and closes it, Escape or a click beside the buttons closes it.
 */
public final class dk extends LayoutPanel
{

	public boolean b_9;
	public String title;

	public dk()

	{
		super((byte)0);
	}

	/** Opens with the buttons given that are not null. */
	public final void a(g buttons, int type, String title)

	{
		q.b();
		for(int i = 0; i < buttons.a(); i++)
			if(buttons.a(i) != null)
				q.a(buttons.a(i));
		style = (byte)type;
		this.title = title;
		width = 150;
		height = 30 + (q.a() + 1) / 2 * 25;
		originX = i.ap - width / 2;
		originY = i.aq - height / 2;
		layoutEntries(0, q);
		aI = (ex)q.a(0);
		b_9 = true;
	}

	public final void handleInput()

	{
		int index = q.indexOf(aI) + (b_2.c(0) || b_2.c(1) ? -1 : b_2.c(2) || b_2.c(3) ? 1 : 0);
		if(index >= 0 && index < q.a())
		{
			aI.g = false;
			aI = (ex)q.a(index);
			aI.g = true;
		}
		for(int key = 0; key < 4; key++)
			b_2.d(key);
		if(b_2.c(4) || b_2.c(5))
		{
			b_9 = false;
			b_2.d(5);
		}
		super.handleInput();
	}

	public final void checkTouch()

	{
		if(b_2.k)
		{
			b_9 = false;
			super.checkTouch();
		}
	}

	public final void draw(j g)

	{
		g.awt.setColor(Color.DARK_GRAY);
		g.awt.fillRect(originX, originY, width, height);
		g.awt.setColor(Color.WHITE);
		a.c.a(g, title, i.ap, originY + 4, 1);
		h(g);
	}
}
