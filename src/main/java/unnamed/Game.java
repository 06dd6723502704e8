/*
 * Starts the game and runs its ticks. setup fills Session.player, Catalog.entries, Icons.all and
 * Lists.itemList from the data file's player and item records, builds flat-colour art and the
 * boat, and makes ItemCarousel.instance the panel; main passes tick to Display.run. Each tick
 * copies the click once and gives input to the open menu, else to the panel. It then clears all
 * keys, moves the boat, adds wake and draws.
 */
package unnamed;

import java.awt.Color;
import java.io.IOException;
import java.util.Arrays;

import com.silvershield.onepiece.Display;
import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.Image;
import com.silvershield.onepiece.ObjectList;
import com.silvershield.onepiece.ScreenSize;

/**
 * The start and the loop. Keys: 0 left, 1 up, 2 right, 3 down, 4 Enter, 5 Escape.
 */
final public class Game {
  /** The flag shows while the two differ. */
  public static int screenA = 1;
  public static int screenB;
  public static int frameCounter;
  public static int screenState;
  public static int textOffset = 16;
  public static Menu hoverBox;
  public static byte hoverState;
  public static boolean hideUi;
  public static boolean locked;
  /**
   * True while this tick's click is unclaimed; a handler that takes the click sets it false, so
   * later handlers ignore it.
   */
  public static boolean clicked;
  /**
   * While active, it takes input instead of panel and is drawn over it.
   */
  public static Menu menu = new Menu();
  public static Panel panel;
  public static Boat boat;
  /**
   * Draws into Display.screen, which Display.run copies to the window after each tick.
   */
  public static Graphics graphics = new Graphics(Display.screen.createGraphics());
  private static int clickX;
  /**
   * The click copied at the start of the tick, so every handler in that tick tests the same point.
   */
  private static int clickY;
  
  public static boolean pressed(int key) {
    return Display.keys[key];
  }
  
  public static void consume(int key) {
    Display.keys[key] = false;
  }
  
  public static boolean clickedIn(int x, int y, int width, int height) {
    // Bounds are half-open; with no click clickX is -1, so a box at x 0 or more never matches.
    return Game.clickX >= x && Game.clickX < x + width && Game.clickY >= y && Game.clickY < y + height;
  }
  
  /** The boat's bar. */
  public static void drawHud(Graphics g) {
    g.awt.setColor(Color.GREEN);
    g.awt.fillRect(Game.boat.barX, Game.boat.barY, Game.boat.barWidth, Game.boat.barHeight);
  }
  
  /**
   * Reads the data file (the path given, else the one shipped), makes the art and the scene.
   */
  public static void setup(String[] args) throws IOException {
    Lists.itemList = new ObjectList();
    // Each record is trimmed and split on ";". A blank line matches neither kind; too few fields
    // throw ArrayIndexOutOfBoundsException, and a bad number throws NumberFormatException.
    for (String[] f : Display.records(args)) {
      if (f[0].equals("player")) {
        Session.player = new Session();
        Session.player.typeId = Short.parseShort(f[1]);
        Session.player.state = Integer.parseInt(f[2]);
        // Field 3 becomes the id of the type's def, the flag icon, and is also the key of a 12 by
        // 8 red Icon in Icons.all.
        Catalog.entries.add(new Catalog(Session.player.typeId, new Catalog(Short.parseShort(f[3]), null)));
        Icons.all.put(Short.valueOf(f[3]), new Icon(new Image(12, 8, 0xffe02020), null));
      }
      else if (f[0].equals("item")) {
        Item item = new Item();
        item.typeId = Short.parseShort(f[1]);
        item.name = f[2];
        item.level = Integer.parseInt(f[3]);
        item.icon = Integer.parseInt(f[4]);
        item.description = f[5];
        item.statA = Integer.parseInt(f[6]);
        item.statB = Integer.parseInt(f[7]);
        item.statC = Integer.parseInt(f[8]);
        Lists.itemList.add(item);
      }
    }
    
    Boat.boatIcon = new Image(59, 39, 0xff806040);
    Boat.sailIconNormal = new Image(78, 24, 0xfff0f0f0);
    Boat.sailIconHover = new Image(78, 24, 0xfff0c000);
    Boat.sailIconAlt = new Image(78, 24, 0xff60c0f0);
    Boat.effectSprites = new SpriteSheet(new Image(70, 10, 0xffffffff), 7);
    Boat.altEffectSprites = new SpriteSheet(new Image(70, 10, 0xffc0e0ff), 7);
    Boat.splashSprites = new SpriteSheet(new Image(70, 10, 0xffa0d0ff), 7);
    Layers.hull = new Image[] {new Image(100, 24, 0xff704020), new Image(6, 60, 0xff503010), new Image(50, 40, 0xffe0e0d0), new Image(100, 8, 0xff402010)};
    Layers.flag = new Image[] {new Image(20, 12, 0xff000000), new Image(20, 12, 0xff202020), new Image(20, 12, 0xff404040), new Image(20, 12, 0xff606060)};
    Ui.coinIcon = new SpriteSheet(new Image(64, 16, 0xffe0b000), 4);
    
    // Needs a player record in the file; without one Session.player is null and this throws
    // NullPointerException.
    Game.boat = new Boat(Session.player.typeId, ScreenSize.halfWidth, 520, 0, (byte)2);
    Game.boat.reposition(ScreenSize.halfWidth, 520, 0, (byte)2);
    ItemCarousel.instance = new ItemCarousel(Lists.itemList, (byte)0, (byte)0);
    ItemCarousel.instance.popup = ItemActionPanel.getInstance();
    Game.panel = ItemCarousel.instance;
  }
  
  /**
   * One tick: the frame counter, input, the panel (or the open menu), the boat, then drawing.
   */
  public static void tick(Graphics g) {
    Game.frameCounter++;
    Game.clickX = Display.clickX;
    Game.clickY = Display.clickY;
    Display.clickX = -1;
    Game.clicked = Game.clickX >= 0;
    
    if (Game.menu.active) {
      Game.menu.update();
    }
    else {
      Game.panel.update();
    }
    // A press that no handler consumed ends here, so none carries into the next tick.
    Arrays.fill(Display.keys, false);
    Game.boat.update();
    // The wake of a sailing boat: one effect of each kind in turn, drifting astern.
    if (Game.frameCounter % 10 == 0) {
      // frameCounter / 10 % 4 - 1 gives kinds 0, 1, 2 and -1 at counts 10, 20, 30 and 40; the
      // drift is 3 when facing is 2, else -3.
      Game.boat.addEffect(Game.boat.x, Game.boat.y, Game.frameCounter / 10 % 4 - 1, Game.boat.facing, Game.boat.facing == 2 ? 3 : -3);
      Game.boat.cancelEffects();
    }
    
    g.awt.setColor(new Color(0x2060a0));
    g.awt.fillRect(0, 0, ScreenSize.width, ScreenSize.height);
    if (Game.boat.isOnScreen()) {
      Game.boat.draw(g);
    }
    Game.panel.onDraw(g);
    if (Game.menu.active) {
      Game.menu.onDraw(g);
    }
    Game.screenState = 0;
  }
  
  public static void main(String[] args) throws Exception {
    Game.setup(args);
    // Closing the window runs Static.reset, then the process exits.
    Display.run("Boat", () -> Game.tick(Game.graphics), Static::reset);
  }
}
