/*
 * Writes text in the body font, centred horizontally on x, with its top at y.
 */
package unnamed;

import com.silvershield.onepiece.Font;
import com.silvershield.onepiece.Graphics;

final public class Fonts {
  public static void drawText(Graphics g, String text, int x, int y) {
    Font.bodyFont.drawString(g, text, x, y, 1);
  }
}
