package unnamed;

import java.util.Random;

final public class Rng {
  public static Random random = new Random();
  
  /** 0 to n - 1. */
  public static int next(int n) {
    return Rng.random.nextInt(n);
  }
  
  /** lo to hi, both included. */
  public static int range(int lo, int hi) {
    return lo + Rng.next(hi - lo + 1);
  }
}
