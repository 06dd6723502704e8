/*
 * Base of the list dialogs: a subclass supplies useSelected, sendSelection and drawItemInfo, while
 * this class keeps the selection in range, scrolls to keep it visible and routes clicks. onAction
 * opens it and the cancel button hides it; while hidden, update and onDraw do nothing. OK and
 * Cancel are its buttons from construction, with OK focused.
 */
package unnamed;

import java.awt.Color;

import com.silvershield.onepiece.Font;
import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.ObjectList;
import com.silvershield.onepiece.ScreenSize;

/**
 * A list dialog at the top of the screen, hidden until opened: up and down move the selection,
 * a click on a row chooses it (useSelected), ok opens the menu of the selection (sendSelection)
 * and cancel or Escape hides it.
 */
public abstract class Dialog extends LayoutPanel {
  public Button okButton = new Button("OK", 1, this);
  public Button cancelButton = new Button("Cancel", 2, this);
  /**
   * moveSelection presses this on Escape, so it must be set before Escape reaches an open dialog.
   */
  public Button escapeButton;
  public Button leftButton;
  public Button rightButton;
  public Button extraA;
  public Button extraB;
  public Button extraC;
  
  /**
   * Index of the item shown in the top visible row.
   */
  public int scrollOffset;
  public int selectedIndex;
  public Item selected;
  public ObjectList items;
  public boolean shown;
  private String title;
  
  public Dialog(byte type, ObjectList items, String title, int width, int height) {
    super(type);
    this.items = items;
    this.title = title;
    this.areaWidth = width;
    this.areaHeight = height;
    // Centred: a width of 200 gives areaX 180 - 100 = 80.
    this.areaX = ScreenSize.halfWidth - width / 2;
    this.areaY = 10;
    this.titleHeight = 20;
    this.buttons.add(this.okButton);
    this.buttons.add(this.cancelButton);
    this.focus = this.okButton;
  }
  
  public abstract void useSelected();
  
  public abstract void sendSelection();
  
  public abstract void drawItemInfo(Graphics g, Item item, int x, int y, int width, int height);
  
  /**
   * Counts whole 56-pixel rows below the title and a 30-pixel margin: height 250 gives (250 - 20 -
   * 30) / 56 = 3.
   */
  private int rows() {
    return (this.areaHeight - this.titleHeight - 30) / 56;
  }
  
  public void onAction(Panel under) {
    this.shown = true;
    this.activate();
  }
  
  public void onButton(int buttonId, int action) {
    if (buttonId == 1) {
      this.sendSelection();
    }
    else if (buttonId == 2) {
      this.shown = false;
    }
  }
  
  public void update() {
    if (this.shown) {
      super.update();
    }
  }
  
  public void moveSelection() {
    int step = Game.pressed(1) ? -1 : Game.pressed(3) ? 1 : 0;
    Game.consume(1);
    Game.consume(3);
    // An empty list gives min(-1, …) and then max(0, …), leaving 0.
    this.selectedIndex = Math.max(0, Math.min(this.items.size() - 1, this.selectedIndex + step));
    // Scrolls just enough to show the selection: with 3 rows, offset 0 and selection 4, the offset
    // becomes max(min(0, 4), 4 - 3 + 1) = 2.
    this.scrollOffset = Math.max(Math.min(this.scrollOffset, this.selectedIndex), this.selectedIndex - this.rows() + 1);
    
    if (Game.pressed(5)) {
      Game.consume(5);
      this.escapeButton.press();
    }
    super.moveSelection();
  }
  
  public void handleClicks() {
    // The base handling runs first, so it sees the click before the rows do.
    super.handleClicks();
    for (int i = 0; i < this.rows(); i++) {
      if (Game.clicked && this.scrollOffset + i < this.items.size() && Game.clickedIn(this.areaX, this.areaY + this.titleHeight + i * 56, this.areaWidth, 56)) {
        Game.clicked = false;
        this.selectedIndex = this.scrollOffset + i;
        this.useSelected();
      }
    }
    // A click elsewhere on the dialog goes no further.
    if (Game.clicked && Game.clickedIn(this.areaX, this.areaY, this.areaWidth, this.areaHeight)) {
      Game.clicked = false;
    }
  }
  
  public void onDraw(Graphics g) {
    if (!this.shown) {
      return;
    }
    g.awt.setColor(new Color(0x304060));
    g.awt.fillRect(this.areaX, this.areaY, this.areaWidth, this.areaHeight);
    g.awt.setColor(Color.WHITE);
    Font.titleFont.drawString(g, this.title, ScreenSize.halfWidth, this.areaY + 3, 1);
    
    for (int i = 0; i < this.rows() && this.scrollOffset + i < this.items.size(); i++) {
      int y = this.areaY + this.titleHeight + i * 56;
      // The selected row is drawn with yellow as the current colour, the others with white.
      g.awt.setColor(this.scrollOffset + i == this.selectedIndex ? Color.YELLOW : Color.WHITE);
      this.drawItemInfo(g, (Item)this.items.get(this.scrollOffset + i), this.areaX, y, this.areaWidth, 56);
    }
    this.drawChildren(g);
  }
}
