package game.ui;

/**
 * A wake, splash or smoke puff beside a boat: kind n at (a, b) moving e a tick, frame l of m
 * shown for p ticks each, flip k; layer q is 0 in front, -1 behind.
 */
public final class as
{

	public int n;
	public int a;
	public int b;
	public int e;
	public int l;
	public int p;
	public int m;
	public int q;
	public byte k;
}
