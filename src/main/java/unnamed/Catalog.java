package unnamed;

import com.silvershield.onepiece.Font;
import com.silvershield.onepiece.Graphics;
import com.silvershield.onepiece.ObjectList;

/**
 * An entry of the game's catalog; a boat type's def holds, as its id, the id of its flag icon.
 */
final public class Catalog {
  public static ObjectList entries = new ObjectList();
  
  public short id;
  public byte kind;
  public Catalog def;
  
  public Catalog(short id, Catalog def) {
    this.id = id;
    this.def = def;
  }
  
  public static Catalog find(short id, byte kind) {
    for (Object entry : Catalog.entries) {
      if (((Catalog)entry).id == id && ((Catalog)entry).kind == kind) {
        return (Catalog)entry;
      }
    }
    return null;
  }
  
  public static void drawStats(Graphics g, int statA, int statB, int statC, int x, int y, int anchor) {
    Font.bodyFont.drawString(g, statA + " / " + statB + " / " + statC, x, y, anchor);
  }
}
