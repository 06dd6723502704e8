package unnamed;

import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.Image;

/**
 * A boat's pictures: hull parts for layers 0 to 3, and the flag frames of layers 100 to 103 at the
 * mast top.
 */
final public class Layers {
  public static Image[] hull = new Image[4];
  public static Image[] flag = new Image[4];
  
  final public static void draw(Graphics g, short part, int layer, int x, int y, int bob, byte facing) {
    Image image = layer >= 100 ? Layers.flag[layer - 100] : Layers.hull[part];
    if (image != null) {
      g.drawRegion(image, 0, 0, image.width, image.height, facing, x, y + (layer >= 100 ? -50 : 10) - bob, 33);
    }
  }
}
