package game.ui;

import java.util.Random;

public final class eo
{

	public static Random random = new Random();

	/** 0 to n - 1. */
	public static int e(int n)

	{
		return random.nextInt(n);
	}

	/** lo to hi, both included. */
	public static int c(int lo, int hi)

	{
		return lo + e(hi - lo + 1);
	}
}
