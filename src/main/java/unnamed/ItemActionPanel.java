/*
 * A singleton dialog over Lists.itemList that lets the player use or drop items. The constructor
 * picks its bottom buttons from Game.locked. useSelected and sendSelection open Game.menu with
 * action buttons for the entry at selectedIndex, remembering it in selected. onButton turns the
 * use and drop ids into network messages and passes every other id to the base Dialog.
 */
package unnamed;

import com.silvershield.onepiece.Font;
import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.ObjectList;

final public class ItemActionPanel extends Dialog {
  /**
   * Ids 10 and 11 are matched in onButton.
   */
  private Button useButton = new Button(Text.useLabel, 10, this);
  private Button dropButton = new Button(Text.dropLabel, 11, this);
  
  public static boolean initialized;
  private static ItemActionPanel instance;
  
  static {
    Static.regClass(8);
    cinitclone();
  }
  
  public static void cinitclone() {
    ItemActionPanel.initialized = false;
  }
  
  public static ItemActionPanel getInstance() {
    if (ItemActionPanel.instance == null) {
      // The panel is built lazily; after clears, the next call rebuilds it, reading the current
      // Game.locked.
      ItemActionPanel.instance = new ItemActionPanel((byte)-2, Lists.itemList);
    }
    
    return ItemActionPanel.instance;
  }
  
  private ItemActionPanel(byte listType, ObjectList items) {
    super(listType, items, Text.itemTitle, 200, 180);
    
    // When unlocked, the buttons are ok then cancel; when locked, only drop is shown and focus
    // goes to cancel.
    this.buttons.clear();
    
    if (!Game.locked) {
      this.buttons.add(this.okButton);
    }
    else {
      this.buttons.add(this.dropButton);
    }
    
    if (Game.locked) {
      this.focus = this.cancelButton;
    }
    else {
      this.buttons.add(this.cancelButton);
    }
    
    this.escapeButton = this.cancelButton;
    // Left and right map to ok even when ok is not in the button list.
    this.leftButton = this.okButton;
    this.rightButton = this.okButton;
    
    this.scrollOffset = 0;
    this.layoutChildren(0, this.buttons);
  }
  
  final public void onButton(int buttonId, int action) {
    switch (buttonId) {
    case 10:
      if (this.selected != null) {
        // Sends message code 1 with the selected item's typeId, and nothing if no item was picked.
        Net.get().send((byte)1, this.selected.typeId);
      }
      break;
    case 11:
      // Drop sends code 2 with no item id.
      Net.get().send((byte)2, 0);
      break;
    default:
      super.onButton(buttonId, action);
      break;
    }
  }
  
  final public void useSelected() {
    if (this.items.size() == 0) {
      return;
    }
    
    if (this.selectedIndex >= 0 && this.selectedIndex < this.items.size()) {
      this.selected = (Item)this.items.get(this.selectedIndex);
      
      // No menu opens for an item whose typeId matches the player's own.
      if (this.selected != null && this.selected.typeId != Session.player.typeId) {
        ObjectList buttons = new ObjectList();
        
        buttons.add(this.extraA);
        buttons.add(this.extraB);
        buttons.add(this.useButton);
        buttons.add(this.extraC);
        Game.menu.open(buttons, 2, this.selected.name);
      }
    }
  }
  
  final public void sendSelection() {
    ObjectList buttons = new ObjectList();
    String name = Text.emptyText;
    
    if (this.selectedIndex >= 0 && this.selectedIndex < this.items.size()) {
      this.selected = (Item)this.items.get(this.selectedIndex);
      
      if (this.selected != null) {
        buttons.add(this.extraA);
        buttons.add(this.extraB);
        buttons.add(this.useButton);
        buttons.add(this.extraC);
        name = this.selected.name;
      }
    }
    
    // Drop is always offered; with an out-of-range index, the menu contains only drop and has
    // Text.emptyText as its title.
    buttons.add(this.dropButton);
    Game.menu.open(buttons, 2, name);
  }
  
  final public void drawItemInfo(Graphics g, Item item, int x, int y, int width, int height) {
    if (item == null) {
      return;
    }
    
    String str = item.name;
    if (item.level >= 0) {
      // For example, an item named X with level 3 shows X - levelLabel 3; negative levels are
      // omitted.
      str = str + " - " + Text.levelLabel + " " + item.level;
    }
    
    Ui.coinIcon.draw(item.icon, x + 25, y + 5, 0, 3, g);
    Font.titleFont.drawString(g, str, x + 30, y, 0);
    
    Font.bodyFont.drawString(g, item.description, x + 25, y + Game.textOffset, 0);
    // Stats start below the title block, at half the title height plus 32.
    Catalog.drawStats(g, item.statA, item.statB, item.statC, x + 10, y + this.titleHeight / 2 + 32, 0);
  }
  
  public static void clears() {
    ItemActionPanel.initialized = false;
    ItemActionPanel.instance = null;
  }
}
