/*
 * Draws one frame of a horizontal strip by cutting a region image width / frames wide, starting at
 * frame times that width.
 */
package unnamed;

import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.Image;

/**
 * An image holding frames of equal width side by side.
 */
final public class SpriteSheet {
  public Image image;
  public int frames;
  
  public SpriteSheet(Image image, int frames) {
    this.image = image;
    this.frames = frames;
  }
  
  final public void draw(int frame, int x, int y, int flip, int anchor, Graphics g) {
    // Integer division: a 100-pixel sheet of 3 frames gives width 33, so frame 2 starts at x 66.
    int width = this.image.width / this.frames;
    g.drawRegion(this.image, frame * width, 0, width, this.image.height, flip, x, y, anchor);
  }
}
