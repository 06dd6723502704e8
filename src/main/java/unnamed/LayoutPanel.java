/*
 * A panel base with a content area that places its buttons in rows along the bottom of that area.
 * activate sets the global screen state to 2, and the draw and button hooks are left empty for
 * subclasses.
 */
package unnamed;

import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.ObjectList;

public class LayoutPanel extends Panel {
  public byte alignment;
  
  public int areaX;
  public int areaY;
  
  public int areaWidth;
  public int areaHeight;
  
  public int titleHeight;
  
  private int startX;
  private int spacing;
  
  public LayoutPanel(byte alignment) {
    super();
    this.alignment = alignment;
  }
  
  public final void activate() {
    Game.screenState = 2;
  }
  
  // Lays buttons out two per row at the bottom of the area; a third one is centred on its own row
  public final void layoutChildren(int originY, ObjectList items) {
    if (items == null) {
      return;
    }
    
    // Nothing happens for an empty list.
    if (items.size() > 0) {
      int count = items.size();
      Button button = null;
      
      // Buttons form two columns, column i % 2 and row i / 2, spaced 10 apart around the centre; a
      // single button is centred.
      if (count == 1) {
        this.startX = this.areaX + this.areaWidth / 2;
        this.spacing = 0;
      }
      else {
        this.spacing = 10;
        this.startX = this.areaX + this.areaWidth / 2 - this.spacing / 2 - Button.width / 2;
      }
      
      for (int i = 0; i < count; i++) {
        button = (Button)items.get(i);
        button.selected = false;
        
        if (count == 3 && i == 2) {
          // The third of exactly three buttons is centred on the second row.
          button.place(this.areaX + this.areaWidth / 2, this.areaY + this.areaHeight - Button.height - (count - 1) / 2 * (Button.height + 5) + Button.height / 2 + 2 + i / 2 * (Button.height + 5) + originY - 5, null, button.style);
        }
        else {
          // Each row beyond the first lifts the whole block by Button.height + 5; for example, 3
          // or 4 buttons raise the first row once.
          button.place(this.startX + i % 2 * (Button.width + this.spacing), this.areaY + this.areaHeight - Button.height / 2 - (count - 1) / 2 * (Button.height + 5) + 2 + i / 2 * (Button.height + 5) + originY - 5, null, button.style);
        }
        
        // The first button starts selected unless the game is locked.
        if (i == 0 && !Game.locked) {
          button.selected = true;
        }
      }
    }
  }
  
  public void onDraw(Graphics g) {}
  
  public void onButton(int buttonId, int action) {}
}
