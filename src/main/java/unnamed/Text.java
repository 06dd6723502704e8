/*
 * Static UI strings; tests check menu and dialog buttons against useLabel, dropLabel and
 * emptyText.
 */
package unnamed;

final public class Text {
  public static String useLabel = "Use";
  public static String dropLabel = "Drop";
  public static String itemTitle = "Items";
  public static String carouselLabel = "Open";
  public static String emptyText = "Nothing chosen";
  public static String levelLabel = "Lv";
}
