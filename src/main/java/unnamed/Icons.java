/*
 * Shared map from short id to Icon; get returns null for unknown ids.
 */
package unnamed;

import java.util.HashMap;

final public class Icons {
  public static HashMap<Short, Icon> all = new HashMap<>();
  
  public static Icon get(short id) {
    return Icons.all.get(id);
  }
}
