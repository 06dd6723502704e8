package com.silvershield.onepiece;

import java.awt.Graphics2D;

/**
 * Draws images on an AWT surface. Anchor bits: 1 centres horizontally, 2 centres vertically and
 * 32 puts the bottom at y; 0 is the top-left corner. Transform 2 mirrors, 0 draws as is.
 */
public class Graphics {
  public Graphics2D awt;
  
  public Graphics(Graphics2D awt) {
    this.awt = awt;
  }
  
  public static int left(int x, int width, int anchor) {
    return (anchor & 1) != 0 ? x - width / 2 : x;
  }
  
  public static int top(int y, int height, int anchor) {
    return (anchor & 2) != 0 ? y - height / 2 : (anchor & 32) != 0 ? y - height : y;
  }
  
  final public void drawImage(Image image, int x, int y, int anchor) {
    this.drawRegion(image, 0, 0, image.width, image.height, 0, x, y, anchor);
  }
  
  final public void drawRegion(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
    x = Graphics.left(x, w, anchor);
    y = Graphics.top(y, h, anchor);
    boolean mirror = transform == 2;
    this.awt.drawImage(image.image, mirror ? x + w : x, y, mirror ? x : x + w, y + h, sx, sy, sx + w, sy + h, null);
  }
}
