package unnamed;

/**
 * The player: the boat type and state.
 */
final public class Session {
  public static Session player;
  
  public short typeId;
  public int state;
}
