/*
 * Short names over ObjectList's list calls: a is size, get or add by argument, c removes and b
 * clears.
 */
package b.com.silvershield.onepiece;

import com.silvershield.onepiece.ObjectList;

public class g extends ObjectList
{

	public g()

	{
	}

	public g(String name)

	{
		super(name);
	}

	public final int a()

	{
		return size();
	}

	public final Object a(int index)

	{
		return get(index);
	}

	public final void a(Object item)

	{
		add(item);
	}

	public final void c(Object item)

	{
		remove(item);
	}

	public final void b()

	{
		clear();
	}
}
