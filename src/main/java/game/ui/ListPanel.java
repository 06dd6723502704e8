/*
 * Shows one entry at a time from a list, with selectedIndex moved by input keys 0 and 2 or by
 * touches on the left or right part of the screen. draw picks a frame style from the selection's
 * place in the list, then draws the selected entry inside a box centred on (i.ap, i.aq). update
 * and draw also forward to cQ when it is set.
 */
package game.ui;

public final class ListPanel extends ej

{

	private b.com.silvershield.onepiece.g items = new b.com.silvershield.onepiece.g();
	private ex scrollBar;
	private int offsetX;
	private int offsetY;
	private int itemWidth;
	private int itemHeight;
	private int selectedIndex;
	public static ListPanel instance;

	static 
	{	
		Static.regClass(7);
		cinitclone();
	}

    public static void cinitclone()
    {
		}


    public ListPanel()

	{
	}

	public ListPanel(b.com.silvershield.onepiece.g entries, byte spr, byte res)

	{
		items = entries;
		itemWidth = dc.aN;
		itemHeight = dc.aO;
		// The box is centred on (i.ap, i.aq); checkTouch uses i.ap as the left and right split.
		offsetX = b.com.silvershield.onepiece.i.ap - itemWidth / 2;
		offsetY = b.com.silvershield.onepiece.i.aq - itemHeight / 2;
		scrollBar = new ex(dg.e, -1, this);
		scrollBar = dc.a(scrollBar, 2);
		aI = scrollBar;
	}

	public final void onAction(int i, int flags)

	{
		switch(i)
		{
		case -1: 
			if(cQ != null)
				cQ.a(cQ.cQ);
			break;
		}
	}

	public final void draw(b.com.silvershield.onepiece.j g)

	{
		if(cQ != null)
			cQ.draw(g);
		b_2.a(g);
		// frame style depends on whether there are entries before/after the selection
		int frameStyle = 2;
		// Style 3 is for a single entry, 1 for the first, 0 for the last, and 2 for any middle
		// entry.
		if(items.a() == 1)
			frameStyle = 3;
		else
		if(selectedIndex == 0)
			frameStyle = 1;
		else
		if(selectedIndex == items.a() - 1)
			frameStyle = 0;
		dc.d(g, offsetX, offsetY, itemWidth, itemHeight, frameStyle);
		// The bounds check skips drawing when items is empty or the index is out of range.
		if(selectedIndex >= 0 && selectedIndex < items.a())
			drawEntry(g, (dv)items.a(selectedIndex), offsetX, offsetY, itemWidth);
		super.h(g);
	}

	public static void drawEntry(b.com.silvershield.onepiece.j g, dv entry, int x, int y, int width)

	{
		if(entry == null)
			return;
		dc.a(g, entry.c, x + width / 2, y + 102, 2, 0, 8);
		if(entry.y == null)
			return;
		entry.y.a(g, x + width / 2, y + 80, 0, false);
		cv.a(g, entry.y.em, (x + width / 2) + 4, y + 130);
	}

	public final void update()

	{
		if(cQ != null)
			cQ.update();
		super.update();
	}

	public final void handleInput()

	{
		if(b_2.c(0))
		{
			// The selection is clamped, not wrapped: it stops at 0 and at the last index.
			if(selectedIndex > 0)
				selectedIndex--;
			b_2.d(0);
		} else
		if(b_2.c(2))
		{
			if(selectedIndex < items.a() - 1)
				selectedIndex++;
			b_2.d(2);
		}
		super.handleInput();
	}

	public final void checkTouch()

	{
		super.checkTouch();
		if(b_2.k && b_2.c(0, 0, b.com.silvershield.onepiece.i.ap, b.com.silvershield.onepiece.i.ao))
		{
			// Clearing b_2.k consumes the touch, so the second region test cannot act on it too.
			b_2.k = false;
			if(selectedIndex > 0)
				selectedIndex--;
		}
		if(b_2.k && b_2.c(b.com.silvershield.onepiece.i.ap, 0, b.com.silvershield.onepiece.i.ap, b.com.silvershield.onepiece.i.ao))
		{
			b_2.k = false;
			if(selectedIndex < items.a() - 1)
				selectedIndex++;
		}
	}

	public static void clears()
    {
        instance = null;
    }



}
