package game.ui;

public final class cj
{

	/** Where a boat settles. */
	public static int o = 560;
}
