/*
 * One global switch, altSprites, false until something sets it.
 */
package unnamed;

final public class Config {
  public static boolean altSprites;
}
