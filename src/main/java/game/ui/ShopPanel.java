/*
 * Shop list panel built once by getInstance from dm.Z. Action 10 sends request 1 with the selected
 * item's e, and action 11 sends request 2. Every other id goes to the parent. refreshSelection and
 * buildButtons set r from v_2 at index t and give b_2.V a button list titled with r's name.
 */
package game.ui;

public final class ShopPanel extends al

{

	public static boolean loaded;
	private ex buyButton;
	private ex closeButton;
	private static ShopPanel instance;

	static 
	{
		Static.regClass(8);
		cinitclone();
	}

    public  static void cinitclone()
    {
		loaded = false;
    }




	public static ShopPanel getInstance()

	{
		// The panel is created lazily, and clears drops it, so the next call builds a new one.
		if(instance == null)
			return instance = new ShopPanel((byte)-2, dm.Z);
		else
			return instance;
	}

	private ShopPanel(byte listType, b.com.silvershield.onepiece.g vecShop) 

	{
		super(listType, vecShop, dg.aP,200,180);
        buyButton=new ex(dg.aU, 10, this);
        closeButton=new ex(dg.aR, 11, this);
		q.b();
		// When b_2.r is set, closeButton goes into q and y goes to aI instead of q.
		if(!b_2.r)
			q.a(x);
		else
			q.a(closeButton);
		if(b_2.r)
			aI = y;
		else
			q.a(y);
		aK = y;
		aL = x;
		aM = x;
		u = 0;
		layoutEntries(0, q);
	}

	public final void onAction(int i, int j)

	{
		switch(i)
		{
		default:
			super.onAction(i, j);
			break;

		case 10:
			if(r != null)
				bq.a().a((byte)1, r.e);
			break;

		case 11:
			bq.a().a((byte)2, 0);
			break;
		}
	}

	public final void refreshSelection()

	{
		if(v_2.a() == 0)
			return;
		if(t >= 0 && t < v_2.a())
		{
			r = (dv)v_2.a(t);
			// The buy options are offered only when the entry's e differs from j.a_2.cV.
			if(r != null && r.e != j.a_2.cV)
			{
				b.com.silvershield.onepiece.g vecItems = new b.com.silvershield.onepiece.g();
				vecItems.a(z);
				vecItems.a(A);
				vecItems.a(buyButton);
				vecItems.a(C);
				b_2.V.a(vecItems, 2, r.c);
			}
		}
	}

	public final void buildButtons()

	{
		b.com.silvershield.onepiece.g vecItems = new b.com.silvershield.onepiece.g();
		String s = dg.u;
		if(t >= 0 && t < v_2.a())
		{
			r = (dv)v_2.a(t);
			if(r != null)
			{
				vecItems.a(z);
				vecItems.a(A);
				vecItems.a(buyButton);
				vecItems.a(C);
				s = r.c;
			}
		}
		// closeButton is always added; with no valid selection, it is the only button and the
		// title stays dg.u.
		vecItems.a(closeButton);
		b_2.V.a(vecItems, 2, s);
	}

	public final void drawItem(b.com.silvershield.onepiece.j graphics, dv item, int pos_x, int pos_y, int width, int height)

	{
		if(item == null)
			return;
		String s = item.c;
		// A non-negative i is appended, so i 5 gives "name - " + dg.l + " 5".
		if(item.i >= 0)
			s = s + " - " + dg.l + " " + item.i;
		dc.cd_2.a(item.n, pos_x + 25, pos_y + 5, 0, 3, graphics);
		b.com.silvershield.onepiece.a.c.a(graphics, s, pos_x + 30, pos_y, 0);
		b.com.silvershield.onepiece.a.j.a(graphics, item.d, pos_x + 25, pos_y + b_2.z, 0);
		fj.a(graphics, item.s, item.t, item.u, pos_x + 10, pos_y + innerHeight / 2 + 32, 0);
	}

	public static void clears()

	{
		loaded = false;
		instance = null;
	}
}
