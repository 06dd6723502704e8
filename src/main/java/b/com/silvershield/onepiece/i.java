/*
 * ScreenSize's width, height and halves, copied when this class initialises: 360, 640, 180, 320.
 */
package b.com.silvershield.onepiece;

import com.silvershield.onepiece.ScreenSize;

public class i extends ScreenSize
{

	public static int an = width;
	public static int ao = height;
	public static int ap = halfWidth;
	public static int aq = halfHeight;
}
