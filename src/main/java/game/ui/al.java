package game.ui;

import java.awt.Color;

import b.com.silvershield.onepiece.a;
import b.com.silvershield.onepiece.g;
import b.com.silvershield.onepiece.i;
import b.com.silvershield.onepiece.j;

/**
 * A list dialog at the top of the screen, hidden until opened: up and down move the selection t,
 * a click on a row chooses it (refreshSelection), ok x opens the menu of the selection
 * (buildButtons) and cancel y or Escape hides it. Rows start at u.
 */
public abstract class al extends LayoutPanel
{

	public ex x = new ex("OK", 1, this);
	public ex y = new ex("Cancel", 2, this);
	public ex aK;
	public ex aL;
	public ex aM;
	public ex z;
	public ex A;
	public ex C;
	public int u;
	public int t;
	public dv r;
	public g v_2;
	public boolean shown;
	private String title;

	public al(byte type, g items, String title, int w, int h)

	{
		super(type);
		v_2 = items;
		this.title = title;
		width = w;
		height = h;
		originX = i.ap - w / 2;
		originY = 10;
		innerHeight = 20;
		q.a(x);
		q.a(y);
		aI = x;
	}

	public abstract void refreshSelection();

	public abstract void buildButtons();

	public abstract void drawItem(j graphics, dv item, int posX, int posY, int w, int h);

	private int rows()

	{
		return (height - innerHeight - 30) / 56;
	}

	public void a(ej under)

	{
		shown = true;
		requestRedraw();
	}

	public void onAction(int id, int action)

	{
		if(id == 1)
			buildButtons();
		else if(id == 2)
			shown = false;
	}

	public void update()

	{
		if(shown)
			super.update();
	}

	public void handleInput()

	{
		int step = b_2.c(1) ? -1 : b_2.c(3) ? 1 : 0;
		b_2.d(1);
		b_2.d(3);
		t = Math.max(0, Math.min(v_2.a() - 1, t + step));
		u = Math.max(Math.min(u, t), t - rows() + 1);
		if(b_2.c(5))
		{
			b_2.d(5);
			aK.press();
		}
		super.handleInput();
	}

	public void checkTouch()

	{
		super.checkTouch();
		for(int row = 0; row < rows(); row++)
			if(b_2.k && u + row < v_2.a() && b_2.c(originX, originY + innerHeight + row * 56, width, 56))
			{
				b_2.k = false;
				t = u + row;
				refreshSelection();
			}
		// A click elsewhere on the dialog goes no further.
		if(b_2.k && b_2.c(originX, originY, width, height))
			b_2.k = false;
	}

	public void draw(j g)

	{
		if(!shown)
			return;
		g.awt.setColor(new Color(0x304060));
		g.awt.fillRect(originX, originY, width, height);
		g.awt.setColor(Color.WHITE);
		a.c.a(g, title, i.ap, originY + 3, 1);
		for(int row = 0; row < rows() && u + row < v_2.a(); row++)
		{
			g.awt.setColor(u + row == t ? Color.YELLOW : Color.WHITE);
			drawItem(g, (dv)v_2.a(u + row), originX, originY + innerHeight + row * 56, width, 56);
		}
		h(g);
	}
}
