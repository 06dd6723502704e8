/*
 * Maps ids to dh icons; b gives null for an unknown id.
 */
package game.ui;

import java.util.HashMap;

public final class cy
{

	public static HashMap<Short, dh> all = new HashMap<>();

	public static dh b(short id)

	{
		return all.get(id);
	}
}
