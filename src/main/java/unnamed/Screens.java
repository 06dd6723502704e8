package unnamed;

final public class Screens {
  /** Where a boat settles. */
  public static int bottomY = 560;
}
