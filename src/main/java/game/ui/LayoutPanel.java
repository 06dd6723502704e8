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

	public LayoutPanel(byte byte0)

	{
		style = byte0;
		
	}

	public final void requestRedraw()

	{
		b_2.D = 2;
	}

	public final void layoutEntries(int i, b.com.silvershield.onepiece.g exetrys)

	{
		if(exetrys == null)
			return;
		if(exetrys.a() > 0)
		{
			int j;
			// One entry is centred. More go in two columns 10 px apart, with column k % 2 and row
			// k / 2, and i shifts them all vertically.
			if((j = exetrys.a()) == 1)
			{
				startX = originX + width / 2;
				gap = 0;
			} else
			{
				gap = 10;
				startX = (originX + width / 2) - gap / 2 - ex.n / 2;
			}
			// buttons are placed two per row; a third one is centred below
			for(int k = 0; k < j; k++)
			{
				ex exe;
				(exe = (ex)exetrys.a(k)).g = false;
				// A third entry of exactly three is centred under the first row.
				if(j == 3 && k == 2)
				{
					exe.a(originX + width / 2, (originY + height) - ex.o_2 - 
					(j - 1) / 2 * (ex.o_2 + 5) + ex.o_2 / 2 + 2 + (k / 2) * (ex.o_2 + 5) + i - 5, null, exe.a_14);
				} else
				{
					exe.a(startX + k % 2 * (ex.n + gap), (originY + height) - ex.o_2 / 2 - (
					(j - 1) / 2 * (ex.o_2 + 5)) + 2 + 
					(k / 2) * (ex.o_2 + 5) + i - 5, null, exe.a_14);
				}
				// The first entry takes focus unless b_2.r; all others are unfocused.
				if(k == 0 && !b_2.r)
					exe.g = true;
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
