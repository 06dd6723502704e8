package game.ui;

/**
 * An entry of the shop: name c, description d, type e, level i, icon frame n, stats s, t and u.
 */
public final class dv
{

	public String c;
	public String d;
	public short e;
	public int i;
	public int n;
	public int s;
	public int t;
	public int u;
	public dh y;
}
