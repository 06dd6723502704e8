package com.silvershield.onepiece;

import java.awt.FontMetrics;

/**
 * A font that writes strings placed by the same anchors as Graphics, in the current colour.
 */
public class Font {
  public static Font titleFont = new Font(java.awt.Font.BOLD, 13);
  public static Font bodyFont = new Font(java.awt.Font.PLAIN, 11);
  
  public java.awt.Font font;
  
  public Font(int style, int size) {
    this.font = new java.awt.Font(java.awt.Font.SANS_SERIF, style, size);
  }
  
  final public void drawString(Graphics g, String text, int x, int y, int anchor) {
    g.awt.setFont(this.font);
    FontMetrics metrics = g.awt.getFontMetrics();
    g.awt.drawString(text, Graphics.left(x, metrics.stringWidth(text), anchor), Graphics.top(y, metrics.getHeight(), anchor) + metrics.getAscent());
  }
}
