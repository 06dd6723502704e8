package unnamed;

/**
 * A wake, splash or smoke puff beside a boat; layer 0 is drawn in front, -1 behind.
 */
final public class BoatEffect {
  public int kind;
  public int x;
  public int y;
  public int dx;
  public int frame;
  public int frameDiv;
  public int maxFrames;
  public int layer;
  public byte flip;
}
