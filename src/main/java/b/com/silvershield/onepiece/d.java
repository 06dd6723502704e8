/*
 * An Image under a short name, filled with one ARGB colour.
 */
package b.com.silvershield.onepiece;

import com.silvershield.onepiece.Image;

public class d extends Image
{

	public d(int width, int height, int argb)

	{
		super(width, height, argb);
	}
}
