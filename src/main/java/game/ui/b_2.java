/*
 * Starts the game and drives each tick. setup reads the data file's player and item records into
 * j.a_2, fj.entries, cy.all and dm.Z, builds flat-colour art and the boat, and makes
 * ListPanel.instance the panel; main hands tick to Display.run. Each tick copies Display's click
 * once and gives input to the menu V if it is open, else to the panel. It then clears every key,
 * moves the boat, adds wake and draws.
 */
package game.ui;

import java.awt.Color;
import java.io.IOException;
import java.util.Arrays;

import b.com.silvershield.onepiece.d;
import b.com.silvershield.onepiece.g;
import b.com.silvershield.onepiece.i;
import b.com.silvershield.onepiece.j;
import com.silvershield.onepiece.Display;

/**
 * The start and the loop. Keys: 0 left, 1 up, 2 right, 3 down, 4 Enter, 5 Escape.
 */
public final class b_2
{

	/** The flag shows while H and W differ. */
	public static int H = 1;
	public static int W;
	public static int C;
	public static int D;
	public static int z = 16;
	public static dk Q;
	public static byte G;
	public static boolean c_6;
	public static boolean r;
	/**
	 * True while this tick's click is unclaimed; a handler that takes the click sets this false,
	 * so the rest ignore it.
	 */
	public static boolean k;
	/**
	 * While its b_9 is set, it gets the input instead of panel and is drawn over it.
	 */
	public static dk V = new dk();
	public static ej panel;
	public static Boat boat;
	public static j graphics = new j(Display.screen.createGraphics());
	private static int clickX;
	private static int clickY;

	public static boolean c(int key)

	{
		return Display.keys[key];
	}

	public static void d(int key)

	{
		Display.keys[key] = false;
	}

	public static boolean c(int x, int y, int w, int h)

	{
		// Bounds are half-open, so x runs from x to x + w - 1; a tick with no click has clickX -1,
		// so a box at x 0 or more never matches.
		return clickX >= x && clickX < x + w && clickY >= y && clickY < y + h;
	}

	/** The boat's label bar. */
	public static void a(j g)

	{
		g.awt.setColor(Color.GREEN);
		g.awt.fillRect(boat.labelX, boat.labelY, boat.labelTime, boat.labelDuration);
	}

	/**
	 * Reads the data file (the path given, else the one shipped), makes the art and the scene.
	 */
	public static void setup(String args[]) throws IOException

	{
		dm.Z = new g();
		// Each record is trimmed and split on ";". A blank line matches neither kind; too few
		// fields throw ArrayIndexOutOfBoundsException, and a bad number throws
		// NumberFormatException.
		for(String f[] : Display.records(args))
			if(f[0].equals("player"))
			{
				game.ui.j.a_2 = new game.ui.j();
				game.ui.j.a_2.cV = Short.parseShort(f[1]);
				game.ui.j.a_2.ar = Integer.parseInt(f[2]);
				// Field 3 becomes the id of the type's def, the flag icon, and is also the key of
				// a 12 by 8 red icon in cy.all.
				fj.entries.a(new fj(game.ui.j.a_2.cV, new fj(Short.parseShort(f[3]), null)));
				cy.all.put(Short.valueOf(f[3]), new dh(new d(12, 8, 0xffe02020), null));
			} else
			if(f[0].equals("item"))
			{
				dv item = new dv();
				item.e = Short.parseShort(f[1]);
				item.c = f[2];
				item.i = Integer.parseInt(f[3]);
				item.n = Integer.parseInt(f[4]);
				item.d = f[5];
				item.s = Integer.parseInt(f[6]);
				item.t = Integer.parseInt(f[7]);
				item.u = Integer.parseInt(f[8]);
				dm.Z.a(item);
			}
		Boat.boatImage = new d(59, 39, 0xff806040);
		Boat.flagImageA = new d(78, 24, 0xfff0f0f0);
		Boat.flagImageB = new d(78, 24, 0xfff0c000);
		Boat.flagImageC = new d(78, 24, 0xff60c0f0);
		Boat.effectSheet = new dp(new d(70, 10, 0xffffffff), 7);
		Boat.spriteSheetAlt = new dp(new d(70, 10, 0xffc0e0ff), 7);
		Boat.smokeSheet = new dp(new d(70, 10, 0xffa0d0ff), 7);
		ch.hull = new d[] {new d(100, 24, 0xff704020), new d(6, 60, 0xff503010), new d(50, 40, 0xffe0e0d0), new d(100, 8, 0xff402010)};
		ch.flag = new d[] {new d(20, 12, 0xff000000), new d(20, 12, 0xff202020), new d(20, 12, 0xff404040), new d(20, 12, 0xff606060)};
		dc.cd_2 = new dp(new d(64, 16, 0xffe0b000), 4);
		// Needs a player record in the file; without one j.a_2 is null and this throws
		// NullPointerException.
		boat = new Boat(game.ui.j.a_2.cV, i.ap, 520, 0, (byte)2);
		boat.place(i.ap, 520, 0, (byte)2);
		ListPanel.instance = new ListPanel(dm.Z, (byte)0, (byte)0);
		ListPanel.instance.cQ = ShopPanel.getInstance();
		panel = ListPanel.instance;
	}

	/**
	 * One tick: the frame counter, input, the panel (or the open menu), the boat, then drawing.
	 */
	public static void tick(j g)

	{
		C++;
		clickX = Display.clickX;
		clickY = Display.clickY;
		Display.clickX = -1;
		k = clickX >= 0;
		if(V.b_9)
			V.update();
		else
			panel.update();
		// A press that no handler consumed ends here, so none carries into the next tick.
		Arrays.fill(Display.keys, false);
		boat.update();
		// The wake of a sailing boat: one effect of each kind in turn, drifting astern.
		if(C % 10 == 0)
		{
			// C / 10 % 4 - 1 gives kinds 0, 1, 2 and -1 at C 10, 20, 30 and 40; the drift is 3
			// when es is 2, else -3.
			boat.spawnEffect(boat.dl, boat.dm_2, C / 10 % 4 - 1, boat.es, boat.es == 2 ? 3 : -3);
			boat.finishEffects();
		}
		g.awt.setColor(new Color(0x2060a0));
		g.awt.fillRect(0, 0, i.an, i.ao);
		if(boat.overlapsCursor())
			boat.drawAll(g);
		panel.draw(g);
		if(V.b_9)
			V.draw(g);
		D = 0;
	}

	public static void main(String args[]) throws Exception

	{
		setup(args);
		// Closing the window runs Static.reset, then the process exits.
		Display.run("Boat", () -> tick(graphics), Static::reset);
	}
}
