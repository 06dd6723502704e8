/*
 * The button's state and drawing: place sets the centre and the style, and press hands both id and
 * style to the owner's onButton, so one handler serves all of a panel's buttons.
 */
package unnamed;

import java.awt.Color;

import com.silvershield.onepiece.Font;
import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.Image;

/**
 * A labelled button centred on (x, y); pressing it calls its owner's onButton with its id.
 */
final public class Button {
  public static int width = 60;
  public static int height = 20;
  
  public String label;
  public int id;
  public Panel owner;
  /**
   * Gives an orange fill when true, grey otherwise.
   */
  public boolean selected;
  public int style;
  public int x;
  public int y;
  
  public Button(String label, int id, Panel owner) {
    this.label = label;
    this.id = id;
    this.owner = owner;
  }
  
  final public void place(int x, int y, Image icon, int style) {
    this.x = x;
    this.y = y;
    this.style = style;
  }
  
  final public void press() {
    this.owner.onButton(this.id, this.style);
  }
  
  final public void draw(Graphics g) {
    g.awt.setColor(this.selected ? Color.ORANGE : Color.GRAY);
    // (x, y) is the centre: a button at (180, 600) covers x 150 to 209 and y 590 to 609.
    g.awt.fillRect(this.x - Button.width / 2, this.y - Button.height / 2, Button.width, Button.height);
    g.awt.setColor(Color.BLACK);
    Font.bodyFont.drawString(g, this.label, this.x, this.y, 3);
  }
}
