/*
 * Holds the item list Z, which b_2.setup replaces and fills.
 */
package game.ui;

import b.com.silvershield.onepiece.g;

public final class dm
{

	public static g Z = new g();
}
