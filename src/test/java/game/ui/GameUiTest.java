/*
 * Renders into an in-memory 360 by 640 RGB image and checks pixel colours and field values, after
 * direct calls or simulated ticks. Before each test the statics are reset, three flags and ej.cR.a
 * cleared and every key released, and only then does b_2.setup run, so each scene is built fresh
 * rather than from what an earlier test left. Colours are compared as 0xRRGGBB because at strips
 * the alpha byte.
 */
package game.ui;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import b.com.silvershield.onepiece.d;
import b.com.silvershield.onepiece.g;
import com.silvershield.onepiece.Display;

/**
 * The jobs of the short-named half, one test each, through the scene b_2 starts: the boat at
 * (192, 520) facing 2, the ListPanel over the shipped items and the ShopPanel under it.
 */
public class GameUiTest
{

	private BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
	private b.com.silvershield.onepiece.j graphics = new b.com.silvershield.onepiece.j(image.createGraphics());
	private Boat boat;

	@Before
	public void start() throws Exception

	{
		Static.reset();
		b_2.r = b_2.c_6 = b_2.V.b_9 = false;
		ej.cR.a = 0;
		Arrays.fill(Display.keys, false);
		b_2.setup(new String[0]);
		boat = b_2.boat;
	}

	private int at(int x, int y)

	{
		return image.getRGB(x, y) & 0xffffff;
	}

	private void tick(int key)

	{
		// The key flag is set and never cleared here; a negative key runs a tick with no key
		// pressed.
		if(key >= 0)
			Display.keys[key] = true;
		b_2.tick(graphics);
	}

	@Test
	public void boatIsDrawnWithFlagAndSailStrip()

	{
		boat.drawAll(graphics);
		// Default state: red at (208, 490) and near-white at (192, 534); with b_2.c_6 set and
		// iconId -1 the first point reads 0xe0e0d0, and drawSprite paints 0x806040 at the boat's
		// own (192, 520).
		assertEquals(0xe02020, at(208, 490));
		assertEquals(0xf0f0f0, at(192, 534));
		b_2.c_6 = true;
		boat.iconId = -1;
		boat.drawAll(graphics);
		assertEquals(0xe0e0d0, at(208, 490));
		boat.drawSprite(graphics);
		assertEquals(0x806040, at(192, 520));
	}

	@Test
	public void boatHoldsForFortyTicksThenSettles()

	{
		for(int i = 0; i < 39; i++)
			tick(-1);
		// Thirty-nine ticks leave dm_2 at 520; the fortieth changes it to cj.o, with dz 50 less
		// and do__2 equal to dr / 10.
		assertEquals(520, boat.dm_2);
		tick(-1);
		assertArrayEquals(new int[] {cj.o, cj.o - 50, boat.dr / 10}, new int[] {boat.dm_2, boat.dz, boat.do__2});
	}

	@Test
	public void placeMirrorsAndPutsTheLabel()

	{
		boat.place(100, 300, 0, (byte)2);
		// Facing 2 keeps es at 2 and puts dl at 100 + 12, label at 80; facing 0 gives 100 - 12 =
		// 88, and setTitleLabel then moves the label to (71, 294).
		assertArrayEquals(new int[] {2, 112, 80}, new int[] {boat.es, boat.dl, boat.labelX});
		boat.place(100, 300, 0, (byte)0);
		boat.setTitleLabel();
		assertArrayEquals(new int[] {0, 88, 71, 294}, new int[] {boat.es, boat.dl, boat.labelX, boat.labelY});
	}

	@Test
	public void spawnedEffectsAreFinishedToTheBackOncePerSpawn()

	{
		boat.effects.b();
		boat.spawnEffect(100, 300, 1, (byte)2, 1);
		as effect = (as)boat.effects.a(0);
		// The effect starts with q 0; after finishEffects the test puts q back to 0, and a second
		// call without a new spawn must leave it. A spawn with b_2.c_6 set adds nothing.
		assertEquals(0, effect.q);
		boat.finishEffects();
		effect.q = 0;
		boat.finishEffects();
		assertEquals(0, effect.q);
		b_2.c_6 = true;
		boat.spawnEffect(100, 300, 2, (byte)2, 1);
		assertEquals(1, boat.effects.a());
		effect.l = effect.m - 1;
		b_2.c_6 = false;
		boat.spawnEffect(100, 300, 1, (byte)2, 1);
		boat.updateEffects();
		assertEquals(1, ((as)boat.effects.a(0)).l);
	}

	@Test
	public void boatIsOnScreenWithItsEdges()

	{
		// 242 still counts as overlapping and 243 does not, so the edge is inclusive.
		ej.cR.a = 242;
		assertTrue(boat.overlapsCursor());
		ej.cR.a = 243;
		assertFalse(boat.overlapsCursor());
	}

	@Test
	public void resetRebuildsTheShopAndDropsTheList()

	{
		ShopPanel shop = ShopPanel.getInstance();
		Static.reset();
		assertEquals(12, Boat.waterLine);
		assertNull(ListPanel.instance);
		assertNotSame(shop, ShopPanel.getInstance());
	}

	@Test
	public void entriesAreLaidOutAndRedrawIsAsked()

	{
		LayoutPanel panel = new LayoutPanel((byte)0);
		panel.width = 200;
		g entries = new g();
		for(int i = 0; i < 3; i++)
			entries.a(new ex("", i, panel));
		b_2.r = true;
		panel.layoutEntries(0, entries);
		ex third = (ex)entries.a(2);
		// With width 200, three entries sit at x 65, 135 and 100; two more keep the fifth at the
		// third's old y. requestRedraw sets b_2.D to 2 and one tick returns it to 0.
		assertArrayEquals(new int[] {65, 135, 100}, new int[] {((ex)entries.a(0)).x, ((ex)entries.a(1)).x, third.x});
		int bottom = third.y;
		entries.a(new ex("", 3, panel));
		entries.a(new ex("", 4, panel));
		panel.layoutEntries(0, entries);
		assertEquals(bottom, ((ex)entries.a(4)).y);
		assertFalse(((ex)entries.a(0)).g);
		panel.requestRedraw();
		assertEquals(2, b_2.D);
		tick(-1);
		assertEquals(0, b_2.D);
	}

	@Test
	public void listStepsByKeysAndHalfClicksAndOpensTheShop()

	{
		for(int i = 0; i < 4; i++)
			((dv)dm.Z.a(i)).y = new dh(new d(20, 20, 0xff000010 + i), "");
		int keys[] = {2, 2, 2, 2};
		for(int key : keys)
			tick(key);
		// Each of the first four entries gets its own colour, 0x10 plus its index, so this pixel
		// tells which is shown: four key-2 ticks reach 0x13, a click at x 10 steps back to 0x12.
		assertEquals(0x13, at(180, 315));
		Display.clickX = 10;
		tick(-1);
		assertEquals(0x12, at(180, 315));
		tick(4);
		assertTrue(ShopPanel.getInstance().shown);
		assertEquals(0x304060, at(85, 185));
	}

	@Test
	public void shopBuysAndClosesThroughTheServer() throws Exception

	{
		ShopPanel shop = ShopPanel.getInstance();
		shop.refreshSelection();
		// Only with t at 9 does buildButtons set the title to dg.u; after t returns to 0 the key
		// run must send "1 2" then "2 0", one accepted connection each, to the port put in
		// game.port.
		assertFalse(b_2.V.b_9);
		shop.t = 9;
		shop.buildButtons();
		assertEquals(dg.u, b_2.V.title);
		b_2.V.b_9 = false;
		shop.t = 0;
		try(ServerSocket server = new ServerSocket(0))
		{
			System.setProperty("game.port", "" + server.getLocalPort());
			int keys[] = {4, 3, 4, 4, 4, 2, 4};
			for(int key : keys)
				tick(key);
			for(String message : new String[] {"1 2", "2 0"})
				try(Socket socket = server.accept())
				{
					assertEquals(message, new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
				}
		}
	}

	@Test
	public void lockedShopLaysOutOnlyCloseWithFocusOnCancel()

	{
		b_2.r = true;
		Static.reset();
		ShopPanel shop = ShopPanel.getInstance();
		// With b_2.r set before the reset, the rebuilt shop has one entry labelled dg.aR, and y is
		// the same object as aI.
		assertEquals(1, shop.q.a());
		assertSame(shop.y, shop.aI);
		assertEquals(dg.aR, ((ex)shop.q.a(0)).label);
	}
}
