/*
 * A panel that shows one item at a time from a list in a centred cell. Arrow keys 0 and 2 or
 * clicks on either screen half move selectedIndex within bounds. Any attached popup is drawn first
 * and updated each frame, and the scroller button (id -1) forwards its action to that popup.
 */
package unnamed;

import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.ObjectList;
import com.silvershield.onepiece.ScreenSize;

final public class ItemCarousel extends Panel {
  private Button scroller;
  
  private int originX;
  private int originY;
  
  private int itemWidth;
  private int itemHeight;
  
  private int selectedIndex;
  
  private ObjectList items = new ObjectList();
  
  public static ItemCarousel instance;
  
  static {
    Static.regClass(7);
    cinitclone();
  }
  
  public ItemCarousel() {
    super();
  }
  
  public ItemCarousel(ObjectList items, byte prevScreen, byte prevPopupType) {
    super();
    
    this.items = items;
    
    this.itemWidth = Ui.cellWidth;
    this.itemHeight = Ui.cellHeight;
    
    // These offsets centre the cell on the screen.
    this.originX = ScreenSize.halfWidth - this.itemWidth / 2;
    this.originY = ScreenSize.halfHeight - this.itemHeight / 2;
    
    this.scroller = new Button(Text.carouselLabel, -1, this);
    // The button returned by Ui.attach replaces the one built on the line above.
    this.scroller = Ui.attach(this.scroller, 2);
    
    this.focus = this.scroller;
  }
  
  final public void onButton(int buttonId, int action) {
    switch (buttonId) {
    case -1:
      if (this.popup != null) {
        this.popup.onAction(this.popup.popup);
      }
      return;
    }
  }
  
  final public void onDraw(Graphics g) {
    if (this.popup != null) {
      this.popup.onDraw(g);
    }
    
    Game.drawHud(g);
    
    // The box style is 3 for a single item, 1 at the first index, 0 at the last, and 2 otherwise;
    // for example, index 4 of 5 gives 0.
    int cellPos = 2;
    if (this.items.size() == 1) {
      cellPos = 3;
    }
    else if (this.selectedIndex == 0) {
      cellPos = 1;
    }
    else if (this.selectedIndex == this.items.size() - 1) {
      cellPos = 0;
    }
    Ui.drawBox(g, this.originX, this.originY, this.itemWidth, this.itemHeight, cellPos);
    
    // An empty list draws only the box.
    if (this.selectedIndex >= 0 && this.selectedIndex < this.items.size()) {
      drawItem(g, (Item)this.items.get(this.selectedIndex), this.originX, this.originY, this.itemWidth);
    }
    
    super.drawChildren(g);
  }
  
  public static void drawItem(Graphics g, Item item, int x, int y, int width) {
    if (item == null) {
      return;
    }
    
    // The name is drawn even when the item has no info.
    Ui.drawLabel(g, item.name, x + width / 2, y + 102, 2, 0, 8);
    
    if (item.info == null) {
      return;
    }
    
    item.info.draw(g, x + width / 2, y + 80, 0, false);
    Fonts.drawText(g, item.info.summary, x + width / 2 + 4, y + 130);
  }
  
  final public void update() {
    if (this.popup != null) {
      this.popup.update();
    }
    
    super.update();
  }
  
  final public void moveSelection() {
    // Each key moves the selection one step, clamped to the list, and is consumed before the base
    // handling runs.
    if (Game.pressed(0)) {
      if (this.selectedIndex > 0) {
        --this.selectedIndex;
      }
      
      Game.consume(0);
    }
    else if (Game.pressed(2)) {
      if (this.selectedIndex < this.items.size() - 1) {
        ++this.selectedIndex;
      }
      
      Game.consume(2);
    }
    
    super.moveSelection();
  }
  
  final public void handleClicks() {
    super.handleClicks();
    
    // A click on the left half steps back, on the right half forward
    if (Game.clicked && Game.clickedIn(0, 0, ScreenSize.halfWidth, ScreenSize.height)) {
      // Clearing the click keeps the right-half test from also firing for the same click.
      Game.clicked = false;
      
      if (this.selectedIndex > 0) {
        --this.selectedIndex;
      }
    }
    if (Game.clicked && Game.clickedIn(ScreenSize.halfWidth, 0, ScreenSize.halfWidth, ScreenSize.height)) {
      Game.clicked = false;
      
      if (this.selectedIndex < this.items.size() - 1) {
        ++this.selectedIndex;
      }
    }
  }
  
  public static void cinitclone() {}
  
  public static void clears() {
    ItemCarousel.instance = null;
  }
}
