package unnamed;

import java.awt.Color;

import com.silvershield.onepiece.Font;
import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.ObjectList;
import com.silvershield.onepiece.ScreenSize;

/**
 * The menu of buttons shown over the game: the arrows move the focus, Enter or a click presses a
 * button and closes it, Escape or a click beside the buttons closes it.
 */
final public class Menu extends LayoutPanel {
  public boolean active;
  public String title;
  
  public Menu() {
    super((byte)0);
  }
  
  /** Opens with the buttons given that are not null. */
  final public void open(ObjectList buttons, int type, String title) {
    this.buttons.clear();
    for (Object button : buttons) {
      if (button != null) {
        this.buttons.add(button);
      }
    }
    this.alignment = (byte)type;
    this.title = title;
    this.areaWidth = 150;
    this.areaHeight = 30 + (this.buttons.size() + 1) / 2 * 25;
    this.areaX = ScreenSize.halfWidth - this.areaWidth / 2;
    this.areaY = ScreenSize.halfHeight - this.areaHeight / 2;
    this.layoutChildren(0, this.buttons);
    this.focus = (Button)this.buttons.get(0);
    this.active = true;
  }
  
  final public void moveSelection() {
    int i = this.buttons.indexOf(this.focus) + (Game.pressed(0) || Game.pressed(1) ? -1 : Game.pressed(2) || Game.pressed(3) ? 1 : 0);
    if (i >= 0 && i < this.buttons.size()) {
      this.focus.selected = false;
      this.focus = (Button)this.buttons.get(i);
      this.focus.selected = true;
    }
    for (int key = 0; key < 4; key++) {
      Game.consume(key);
    }
    
    if (Game.pressed(4) || Game.pressed(5)) {
      this.active = false;
      Game.consume(5);
    }
    super.moveSelection();
  }
  
  final public void handleClicks() {
    if (Game.clicked) {
      this.active = false;
      super.handleClicks();
    }
  }
  
  final public void onDraw(Graphics g) {
    g.awt.setColor(Color.DARK_GRAY);
    g.awt.fillRect(this.areaX, this.areaY, this.areaWidth, this.areaHeight);
    g.awt.setColor(Color.WHITE);
    Font.titleFont.drawString(g, this.title, ScreenSize.halfWidth, this.areaY + 4, 1);
    this.drawChildren(g);
  }
}
