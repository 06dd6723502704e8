/*
 * Plain mutable record of one item's type, texts, level, stats and Icon.
 */
package unnamed;

final public class Item {
  public short typeId;
  public String name;
  public String description;
  public int level;
  public int icon;
  public int statA;
  public int statB;
  public int statC;
  public Icon info;
}
