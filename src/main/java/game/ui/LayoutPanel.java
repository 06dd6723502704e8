package game.ui;

public class LayoutPanel extends ej
{

	public byte style;

	public int originX;

	public int originY;

	public int width;

	public int height;

	public int innerHeight;

	private int startX;

	private int gap;

	public LayoutPanel(byte newStyle)

	{
		style = newStyle;
		
	}

	public final void requestRedraw()

	{
		b_2.D = 2;
	}

	public final void layoutEntries(int offsetY, b.com.silvershield.onepiece.g entries)

	{
		if(entries == null)
			return;
		if(entries.a() > 0)
		{
			int count = entries.a();
			// One entry is centred. More go in two columns 10 px apart, with column k % 2 and row
			// k / 2, and offsetY shifts them all vertically.
			if(count == 1)
			{
				startX = originX + width / 2;
				gap = 0;
			} else
			{
				gap = 10;
				startX = (originX + width / 2) - gap / 2 - ex.n / 2;
			}
			// buttons are placed two per row; a third one is centred below
			for(int k = 0; k < count; k++)
			{
				ex entry = (ex)entries.a(k);
				entry.g = false;
				// A third entry of exactly three is centred under the first row.
				if(count == 3 && k == 2)
				{
					entry.a(originX + width / 2, (originY + height) - ex.o_2 - 
					(count - 1) / 2 * (ex.o_2 + 5) + ex.o_2 / 2 + 2 + (k / 2) * (ex.o_2 + 5) + offsetY - 5, null, entry.a_14);
				} else
				{
					entry.a(startX + k % 2 * (ex.n + gap), (originY + height) - ex.o_2 / 2 - (
					(count - 1) / 2 * (ex.o_2 + 5)) + 2 + 
					(k / 2) * (ex.o_2 + 5) + offsetY - 5, null, entry.a_14);
				}
				// The first entry takes focus unless b_2.r; all others are unfocused.
				if(k == 0 && !b_2.r)
					entry.g = true;
			}
		}
	}

	public void onAction(int i, int j)

	{
	}

	public void draw(b.com.silvershield.onepiece.j g)

	{
	}
}
