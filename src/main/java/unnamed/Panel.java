package unnamed;

import java.awt.Point;

import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.ObjectList;

/**
 * A screen part with buttons: Enter presses the focused one, a click the one under it.
 */
public class Panel {
  /** The top-left of the view. */
  public static Point cursor = new Point();
  
  public Button focus;
  public Panel popup;
  public ObjectList buttons = new ObjectList();
  
  public void update() {
    this.moveSelection();
    this.handleClicks();
  }
  
  public void moveSelection() {
    if (Game.pressed(4) && this.focus != null) {
      Game.consume(4);
      this.focus.press();
    }
  }
  
  public void handleClicks() {
    for (int i = 0; i < this.buttons.size(); i++) {
      Button button = (Button)this.buttons.get(i);
      if (Game.clicked && Game.clickedIn(button.x - Button.width / 2, button.y - Button.height / 2, Button.width, Button.height)) {
        Game.clicked = false;
        button.press();
      }
    }
  }
  
  public void drawChildren(Graphics g) {
    for (Object button : this.buttons) {
      ((Button)button).draw(g);
    }
  }
  
  public void onDraw(Graphics g) {}
  
  public void onButton(int buttonId, int action) {}
  
  /** Opens this panel over the one given. */
  public void onAction(Panel under) {}
}
