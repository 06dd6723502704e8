/*
 * Shared static list whose entries the tests read as Item objects.
 */
package unnamed;

import com.silvershield.onepiece.ObjectList;

final public class Lists {
  public static ObjectList itemList = new ObjectList();
}
