// Stand-in for the engine's array list: size in d.
package y0;

import java.util.Arrays;

public class a_2<T> {
	public int d;
	private Object[] items = new Object[4];

	public a_2() {
	}

	/** Copies. */
	public a_2(a_2<? extends T> other) {
		items = Arrays.copyOf(other.items, other.d);
		d = other.d;
	}

	public void add(T item) {
		if (d == items.length)
			items = Arrays.copyOf(items, d * 2 + 1);
		items[d++] = item;
	}

	@SuppressWarnings("unchecked")
	public T get(int i) {
		if (i >= d)
			throw new IndexOutOfBoundsException("index " + i + ", size " + d);
		return (T) items[i];
	}
}
