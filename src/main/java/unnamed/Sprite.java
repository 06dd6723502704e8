package unnamed;

/**
 * Position, size and bobbing of a thing drawn in the scene.
 */
public class Sprite {
  public int width;
  public int height;
  public int topOffset;
  public int bobStep;
  public int x;
  public int y;
  public int topY;
  public int bob;
  public int bobPhase;
  public int xOffset;
  public int zOrder;
  public short typeId;
  public byte facing;
}
