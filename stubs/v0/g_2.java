// Stand-in for the engine's 2D vector.
package v0;

public class g_2 {
	public float c;
	public float d;

	public g_2(float x, float y) {
		c = x;
		d = y;
	}

	/** Adds. */
	public g_2 a(float x, float y) {
		c += x;
		d += y;
		return this;
	}

	/** Sets. */
	public g_2 b(float x, float y) {
		c = x;
		d = y;
		return this;
	}

	/** Copies. */
	public g_2 c(g_2 other) {
		return b(other.c, other.d);
	}
}
