package unnamed;

import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.Image;

final public class Icon {
  public Image image;
  public String summary;
  
  public Icon(Image image, String summary) {
    this.image = image;
    this.summary = summary;
  }
  
  /**
   * Puts the bottom centre at (x, y), or the top centre when top is set.
   */
  final public void draw(Graphics g, int x, int y, int transform, boolean top) {
    g.drawRegion(this.image, 0, 0, this.image.width, this.image.height, transform, x, y, top ? 1 : 33);
  }
}
