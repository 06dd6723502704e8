/*
 * Drives the game on an off-screen image the size of ScreenSize and checks two things: field
 * values after direct calls on the boat, panels and menu, and pixel colours read back after
 * Game.tick draws a frame. tick holds one key for a frame, click sets a click position before a
 * frame, and lit scans a rectangle for pure white. The server test points game.port at a local
 * socket, which Net reads on each send.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.silvershield.onepiece.Display;
import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.Image;
import com.silvershield.onepiece.ObjectList;
import com.silvershield.onepiece.ScreenSize;

/**
 * The jobs, driven through the start's scene: the boat at (192, 520) facing 2, the carousel over
 * the four items of the shipped data file and the item dialog under it.
 */
public class GameTest {
  private BufferedImage image = new BufferedImage(ScreenSize.width, ScreenSize.height, BufferedImage.TYPE_INT_RGB);
  private Graphics g = new Graphics(this.image.createGraphics());
  private Boat boat;
  
  @Before
  public void start() throws Exception {
    // Reset comes before setup so the scene is built from restored statics, not from what an
    // earlier test left.
    Static.reset();
    Game.locked = Game.hideUi = Game.menu.active = Config.altSprites = false;
    Panel.cursor.setLocation(0, 0);
    Arrays.fill(Display.keys, false);
    Game.setup(new String[0]);
    this.boat = Game.boat;
  }
  
  private int at(int x, int y) {
    return this.image.getRGB(x, y) & 0xffffff;
  }
  
  private void tick(int key) {
    if (key >= 0) {
      Display.keys[key] = true;
    }
    Game.tick(this.g);
  }
  
  private void click(int x, int y) {
    Display.clickX = x;
    Display.clickY = y;
    Game.tick(this.g);
  }
  
  /**
   * Walks the rectangle row by row: with width 8, i = 9 checks (x + 1, y + 1). Returns on the
   * first pure-white pixel; a zero-sized area gives false.
   */
  private boolean lit(int x, int y, int width, int height) {
    for (int i = 0; i < width * height; i++) {
      if (this.at(x + i % width, y + i / width) == 0xffffff) {
        return true;
      }
    }
    return false;
  }
  
  @Test
  public void boatIsDrawnWithFlagAndSailStrip() {
    this.boat.draw(this.g);
    assertEquals(0xe02020, this.at(208, 490));
    assertEquals(0xf0f0f0, this.at(192, 534));
    
    // Clearing first makes the 0 read at (192, 534) show that hideUi stops the strip being drawn,
    // not that old pixels survived.
    this.image.createGraphics().clearRect(0, 0, 360, 640);
    Game.hideUi = true;
    this.boat.flagId = -1;
    this.boat.draw(this.g);
    assertEquals(0xe0e0d0, this.at(208, 490));
    assertEquals(0, this.at(192, 534));
    
    Game.hideUi = false;
    this.boat.drawState(this.g, (byte)1);
    assertEquals(0xf0c000, this.at(192, 534));
    Config.altSprites = true;
    this.boat.drawState(this.g, (byte)0);
    assertEquals(0x60c0f0, this.at(192, 534));
    
    this.boat.drawIcon(this.g);
    assertEquals(0x806040, this.at(192, 520));
  }
  
  @Test
  public void boatHoldsForFortyTicksThenSettlesAndBobs() {
    for (int i = 0; i < 39; i++) {
      this.tick(-1);
    }
    assertEquals(520, this.boat.y);
    // From the fortieth tick on, y stays at Screens.bottomY and topY 50 above; bobPhase stays
    // within -33 to 3 and bob is bobPhase / 10 truncated toward zero, so -33 gives -3 and -9 or 3
    // give 0.
    for (int i = 0; i < 200; i++) {
      this.tick(-1);
      assertEquals(Screens.bottomY, this.boat.y);
      assertEquals(this.boat.y - 50, this.boat.topY);
      assertTrue(this.boat.bobPhase >= -33 && this.boat.bobPhase <= 3);
      assertEquals(this.boat.bobPhase / 10, this.boat.bob);
    }
  }
  
  @Test
  public void effectsDriftAndExpireAfterSevenFrames() {
    this.boat.effects.clear();
    this.boat.addEffect(100, 300, 0, (byte)0, 2);
    BoatEffect effect = (BoatEffect)this.boat.effects.get(0);
    int x = effect.x;
    for (int i = 0; i < 13; i++) {
      this.boat.update();
    }
    // Thirteen updates move the effect 26 pixels, 2 each; after one more spawn and update a single
    // effect is left, at frame 1, so the first is gone.
    assertEquals(x + 26, effect.x);
    this.boat.addEffect(100, 300, 0, (byte)0, 2);
    this.boat.update();
    assertEquals(1, this.boat.effects.size());
    assertEquals(1, ((BoatEffect)this.boat.effects.get(0)).frame);
  }
  
  @Test
  public void repositionMirrorsAndPutsTheBar() {
    this.boat.reposition(100, 300, -2, (byte)2);
    // Facing 2 puts x at 100 + 12 and a 60 by 8 bar at (80, 300), which holds the green read at
    // (85, 303). Facing 1 stores facing 0, x 88 and barX 60.
    assertArrayEquals(new int[] {2, 112, 300, -2, 80, 300, 60, 8}, new int[] {this.boat.facing, this.boat.x, this.boat.y, this.boat.bob, this.boat.barX, this.boat.barY, this.boat.barWidth, this.boat.barHeight});
    Game.panel.onDraw(this.g);
    assertEquals(0x00ff00, this.at(85, 303));
    
    this.boat.reposition(100, 300, 0, (byte)1);
    assertArrayEquals(new int[] {0, 88, 60}, new int[] {this.boat.facing, this.boat.x, this.boat.barX});
    this.boat.setBarAlt();
    assertArrayEquals(new int[] {71, 294, 90, 12}, new int[] {this.boat.barX, this.boat.barY, this.boat.barWidth, this.boat.barHeight});
  }
  
  @Test
  public void effectsArePlacedByKindAndFinishedOncePerSpawn() {
    this.boat.effects.clear();
    for (int kind = -1; kind <= 2; kind++) {
      this.boat.addEffect(100, 300, kind, (byte)2, 1);
    }
    BoatEffect[] e = this.boat.effects.toArray(new BoatEffect[0]);
    // Kind -1 ignores the given point and sits at the boat's (192, 520); kind 0 is expected within
    // x 120 to 148 and kind 1 within 112 to 141, both at y 309; kind 2 sits at (112, 308) on layer
    // -1.
    assertArrayEquals(new int[] {192, 520, 3, 21, 0}, new int[] {e[0].x, e[0].y, e[0].frameDiv, e[0].maxFrames, e[0].layer});
    assertTrue(e[1].x >= 120 && e[1].x <= 148 && e[1].y == 309 && e[1].frameDiv == 2);
    assertTrue(e[2].x >= 112 && e[2].x < 142 && e[2].y == 309 && e[2].layer == 0);
    assertArrayEquals(new int[] {112, 308, -1}, new int[] {e[3].x, e[3].y, e[3].layer});
    
    // cancelEffects moves e[1] to layer -1 once; put back to 0, it stays there on a second call.
    // With hideUi a spawn adds nothing, yet the next call marks it again.
    this.boat.cancelEffects();
    assertEquals(-1, e[1].layer);
    e[1].layer = 0;
    this.boat.cancelEffects();
    assertEquals(0, e[1].layer);
    
    Game.hideUi = true;
    this.boat.addEffect(100, 300, 0, (byte)2, 1);
    assertEquals(4, this.boat.effects.size());
    this.boat.cancelEffects();
    assertEquals(-1, e[1].layer);
  }
  
  @Test
  public void loopSpawnsEffectsBehindTheBoat() {
    this.boat.effects.clear();
    for (int i = 0; i < 60; i++) {
      this.tick(-1);
      for (Object effect : this.boat.effects) {
        assertEquals(-1, ((BoatEffect)effect).layer);
      }
    }
    assertTrue(this.boat.effects.size() > 0 && this.boat.effects.size() <= 3);
  }
  
  @Test
  public void boatIsDrawnOnlyWhileOnScreenEdgesIncluded() {
    // On screen for view x from -218 to 242 inclusive; off at y 531, on again at y 530 - 70 - 640
    // = -180.
    Panel.cursor.setLocation(242, 0);
    assertTrue(this.boat.isOnScreen());
    Panel.cursor.setLocation(-218, 0);
    assertTrue(this.boat.isOnScreen());
    Panel.cursor.setLocation(-219, 0);
    assertFalse(this.boat.isOnScreen());
    Panel.cursor.setLocation(0, 531);
    assertFalse(this.boat.isOnScreen());
    this.tick(-1);
    assertEquals(0x2060a0, this.at(192, 512));
    Panel.cursor.setLocation(0, 530 - 70 - 640);
    assertTrue(this.boat.isOnScreen());
  }
  
  @Test
  public void resetClearsThenRestoresStatics() {
    ItemActionPanel dialog = ItemActionPanel.getInstance();
    Static.reset();
    assertEquals(12, Boat.baseY);
    assertNull(Boat.boatIcon);
    assertNull(ItemCarousel.instance);
    assertNotSame(dialog, ItemActionPanel.getInstance());
  }
  
  @Test
  public void buttonsAreLaidOutInTwoColumns() {
    LayoutPanel panel = new LayoutPanel((byte)0);
    panel.areaWidth = 200;
    panel.areaHeight = 100;
    Button[] b = {new Button("a", 1, panel), new Button("b", 2, panel), new Button("c", 3, panel)};
    ObjectList list = new ObjectList();
    panel.layoutChildren(0, list);
    list.add(b[0]);
    panel.layoutChildren(0, list);
    assertEquals(100, b[0].x);
    list.add(b[1]);
    list.add(b[2]);
    panel.layoutChildren(0, list);
    // One button is centred at half of 200; three make columns at 100 - 35 and 100 + 35 with the
    // odd one centred a 25-pixel row lower, and only the first is selected.
    assertArrayEquals(new int[] {65, 135, 100}, new int[] {b[0].x, b[1].x, b[2].x});
    assertTrue(b[0].y == b[1].y && b[2].y == b[0].y + 25);
    assertTrue(b[0].selected && !b[1].selected);
    int bottom = b[2].y;
    Button last = new Button("e", 5, panel);
    list.add(new Button("d", 4, panel));
    list.add(last);
    panel.layoutChildren(0, list);
    // With five buttons the last row stays where the third was, so rows grow upward; once locked
    // the first is no longer selected.
    assertEquals(bottom, last.y);
    Game.locked = true;
    panel.layoutChildren(0, list);
    assertFalse(b[0].selected);
    
    panel.activate();
    assertEquals(2, Game.screenState);
    this.tick(-1);
    assertEquals(0, Game.screenState);
  }
  
  @Test
  public void carouselStepsByKeysAndHalfClicksAndStopsAtTheEnds() throws Exception {
    for (int i = 0; i < 4; i++) {
      ((Item)Lists.itemList.get(i)).info = new Icon(new Image(20, 20, 0xff000010 + i), "");
    }
    int[] steps = {0, 2, 2, 2, 2, 0};
    int[] expected = {0, 1, 2, 3, 3, 2};
    // The pixel reads 0x10 plus the shown index: key 0 at index 0 stays, key 2 climbs to 3 and
    // holds there, key 0 steps back to 2.
    for (int i = 0; i < steps.length; i++) {
      this.tick(steps[i]);
      assertEquals(0x10 + expected[i], this.at(180, 315));
    }
    // A click at x 10 steps back one, at x 300 forward one; at index 0 the left arrow at x 104
    // goes dark while the right one at 248 stays lit.
    this.click(10, 300);
    assertEquals(0x11, this.at(180, 315));
    assertTrue(this.lit(104, 310, 8, 20) && this.lit(248, 310, 8, 20));
    this.click(10, 300);
    this.click(10, 300);
    assertEquals(0x10, this.at(180, 315));
    assertTrue(!this.lit(104, 310, 8, 20) && this.lit(248, 310, 8, 20));
    this.click(300, 300);
    assertEquals(0x11, this.at(180, 315));
    
    this.tick(4);
    assertTrue(ItemActionPanel.getInstance().shown);
    assertEquals(0x304060, this.at(85, 185));
    
    Path data = Files.createTempFile("game", ".txt");
    Files.writeString(data, "player;1;0;0\n");
    Game.setup(new String[] {data.toString()});
    this.tick(-1);
    // A data file with only a player line leaves no items, and the box shows 0x203048, the fill
    // colour of Ui.drawBox.
    assertTrue(Lists.itemList.isEmpty());
    assertEquals(0x203048, this.at(180, 315));
  }
  
  @Test
  public void lockedDialogOffersOnlyDropWithFocusOnCancel() {
    ItemActionPanel dialog = ItemActionPanel.getInstance();
    assertEquals(Arrays.asList(dialog.okButton, dialog.cancelButton), dialog.buttons);
    assertTrue(dialog.okButton.selected);
    Game.locked = true;
    Static.reset();
    dialog = ItemActionPanel.getInstance();
    // Unlocked, the dialog holds OK then Cancel with OK selected; locked and rebuilt, it holds one
    // Drop-labelled button and focus is cancelButton.
    assertEquals(1, dialog.buttons.size());
    assertEquals(Text.dropLabel, ((Button)dialog.buttons.get(0)).label);
    assertSame(dialog.cancelButton, dialog.focus);
  }
  
  @Test
  public void choosingAnItemOpensItsMenuExceptForThePlayersType() {
    ItemActionPanel dialog = ItemActionPanel.getInstance();
    dialog.selectedIndex = 0;
    dialog.useSelected();
    // Index 0 opens no menu; index 1 opens it with one Use button, and sendSelection adds Drop
    // second. Index 4, past the four shipped items, titles the menu emptyText with only Drop.
    assertFalse(Game.menu.active);
    dialog.selectedIndex = 1;
    dialog.useSelected();
    assertEquals(1, Game.menu.buttons.size());
    assertEquals(Text.useLabel, ((Button)Game.menu.buttons.get(0)).label);
    
    dialog.sendSelection();
    assertEquals(Text.dropLabel, ((Button)Game.menu.buttons.get(1)).label);
    dialog.selectedIndex = 4;
    dialog.sendSelection();
    assertEquals(Text.emptyText, Game.menu.title);
    assertEquals(Text.dropLabel, ((Button)Game.menu.buttons.get(0)).label);
    assertEquals(1, Game.menu.buttons.size());
  }
  
  @Test
  public void useAndDropSendTheirMessagesToTheServer() throws Exception {
    try (ServerSocket server = new ServerSocket(0)) {
      System.setProperty("game.port", "" + server.getLocalPort());
      int[] keys = {4, 3, 4, 4, 4, 2, 4};
      for (int key : keys) {
        this.tick(key);
      }
      // Net opens a new connection per send and writes one line, so the test accepts once per
      // expected message; the backlog holds each connection until then.
      for (String message : new String[] {"1 2", "2 0"}) {
        try (Socket socket = server.accept()) {
          assertEquals(message, new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
        }
      }
    }
  }
  
  @Test
  public void rowShowsTheLevelOnlyWhenNotNegative() {
    ItemActionPanel dialog = ItemActionPanel.getInstance();
    this.g.awt.setColor(java.awt.Color.WHITE);
    dialog.drawItemInfo(this.g, (Item)Lists.itemList.get(3), 0, 0, 200, 56);
    assertFalse(this.lit(80, 0, 120, 16));
    ((Item)Lists.itemList.get(3)).level = 0;
    dialog.drawItemInfo(this.g, (Item)Lists.itemList.get(3), 0, 0, 200, 56);
    // White appears in the level area only once the fourth item's level is set to 0.
    assertTrue(this.lit(80, 0, 120, 16));
    assertTrue(this.lit(10, 44, 40, 12));
  }
}
