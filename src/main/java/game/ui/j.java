package game.ui;

/**
 * The player: the boat type cV and state ar.
 */
public final class j
{

	public static j a_2;
	public short cV;
	public int ar;
}
