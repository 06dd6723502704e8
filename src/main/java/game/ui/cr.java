package game.ui;

/**
 * A point: the view's top-left is (a, b).
 */
public final class cr
{

	public int a;
	public int b;
}
