/*
 * One global boolean, a, false until something sets it.
 */
package game.ui;

public final class u
{

	public static boolean a;
}
