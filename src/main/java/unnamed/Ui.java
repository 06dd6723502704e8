package unnamed;

import java.awt.Color;

import com.silvershield.onepiece.Font;
import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.ScreenSize;

final public class Ui {
  public static int cellWidth = 160;
  public static int cellHeight = 150;
  public static SpriteSheet coinIcon;
  
  /**
   * Adds the button to its owner, centred at the given number of button heights above the bottom.
   */
  public static Button attach(Button button, int slot) {
    button.owner.buttons.add(button);
    button.place(ScreenSize.halfWidth, ScreenSize.height - slot * Button.height, null, 0);
    button.selected = true;
    return button;
  }
  
  /**
   * A framed box; pos 0 (last) shows an arrow on the left, 1 (first) on the right, 2 on both and 3
   * (the only one) none.
   */
  public static void drawBox(Graphics g, int x, int y, int width, int height, int pos) {
    g.awt.setColor(new Color(0x203048));
    g.awt.fillRect(x, y, width, height);
    g.awt.setColor(Color.WHITE);
    g.awt.drawRect(x, y, width - 1, height - 1);
    if (pos == 0 || pos == 2) {
      Font.titleFont.drawString(g, "<", x + 4, y + height / 2, 2);
    }
    if (pos == 1 || pos == 2) {
      Font.titleFont.drawString(g, ">", x + width - 12, y + height / 2, 2);
    }
  }
  
  /**
   * The text centred at (x, y) on a box of the fill colour, padding wider on each side, with a
   * white border of the width given.
   */
  public static void drawLabel(Graphics g, String text, int x, int y, int border, int fill, int padding) {
    int width = g.awt.getFontMetrics(Font.titleFont.font).stringWidth(text) + 2 * padding;
    g.awt.setColor(Color.WHITE);
    g.awt.fillRect(x - width / 2 - border, y - 10 - border, width + 2 * border, 20 + 2 * border);
    g.awt.setColor(new Color(fill));
    g.awt.fillRect(x - width / 2, y - 10, width, 20);
    g.awt.setColor(Color.WHITE);
    Font.titleFont.drawString(g, text, x, y, 3);
  }
}
