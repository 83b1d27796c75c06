// Stand-in for the engine's sprite batch: keeps what it is set to and the last region drawn, where and in what colour, and draws nothing.
package t0;

public class e_2 {
	public boolean drawing;
	public boolean blending = true;
	public final float[] color = { 1, 1, 1, 1 };
	public float[] projection;
	public f_2 drawn;
	public float[] drawnAt;
	public float[] drawnColor;

	/** Begin. */
	public void c() {
		drawing = true;
	}

	/** End. */
	public void h() {
		drawing = false;
	}

	/** Blending off. */
	public void e() {
		blending = false;
	}

	/** Blending on. */
	public void g() {
		blending = true;
	}

	public void l(float r, float g, float b, float a) {
		color[0] = r;
		color[1] = g;
		color[2] = b;
		color[3] = a;
	}

	public void m(float[] projection) {
		this.projection = projection;
	}

	public void f(f_2 region, float x, float y, float width, float height) {
		drawn = region;
		drawnAt = new float[] { x, y, width, height };
		drawnColor = color.clone();
	}
}
