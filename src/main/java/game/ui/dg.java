/*
 * The interface's fixed English words, kept in changeable public statics.
 */
package game.ui;

public final class dg
{

	public static String aU = "Buy";
	public static String aR = "Close";
	public static String aP = "Shop";
	public static String e = "Open";
	public static String u = "Nothing chosen";
	public static String l = "Lv";
}
