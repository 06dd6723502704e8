package game.ui;

import b.com.silvershield.onepiece.g;
import b.com.silvershield.onepiece.j;

/**
 * A screen part with buttons q: Enter presses the focused one aI, a click the one under it. The
 * panel cQ is drawn under this one.
 */
public class ej
{

	public static cr cR = new cr();
	public ex aI;
	public ej cQ;
	public g q = new g();

	public void update()

	{
		handleInput();
		checkTouch();
	}

	public void handleInput()

	{
		if(b_2.c(4) && aI != null)
		{
			b_2.d(4);
			aI.press();
		}
	}

	public void checkTouch()

	{
		for(int i = 0; i < q.a(); i++)
		{
			ex button = (ex)q.a(i);
			if(b_2.k && b_2.c(button.x - ex.n / 2, button.y - ex.o_2 / 2, ex.n, ex.o_2))
			{
				b_2.k = false;
				button.press();
			}
		}
	}

	public void h(j g)

	{
		for(int i = 0; i < q.a(); i++)
			((ex)q.a(i)).draw(g);
	}

	public void draw(j g)

	{
	}

	public void onAction(int id, int action)

	{
	}

	/** Opens this panel over the one given. */
	public void a(ej under)

	{
	}
}
