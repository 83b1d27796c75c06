// Stand-in for the engine's graphics: the surface size and the seconds between frames.
package o0;

public class Graphics {
	public int width;
	public int height;
	public float delta;

	/** Seconds since the previous frame. */
	public float a() {
		return delta;
	}
}
