package unnamed;

import com.silvershield.onepiece.ObjectList;

/**
 * Classes with static state register here; a reset runs clears() then cinitclone() of each.
 */
public class Static {
  private static ObjectList classes = new ObjectList();
  
  public static void regClass(int id) {
    Static.classes.add(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
  }
  
  public static void reset() {
    try {
      for (Object type : Static.classes) {
        ((Class<?>)type).getMethod("clears").invoke(null);
        ((Class<?>)type).getMethod("cinitclone").invoke(null);
      }
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
