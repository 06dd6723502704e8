package com.silvershield.onepiece;

import java.awt.image.BufferedImage;

/**
 * A picture that Graphics draws; made in one plain colour (the game's art is not shipped).
 */
public class Image {
  public BufferedImage image;
  public int width;
  public int height;
  
  public Image(int width, int height, int argb) {
    this.width = width;
    this.height = height;
    this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    
    for (int i = 0; i < width * height; i++) {
      this.image.setRGB(i % width, i / width, argb);
    }
  }
}
