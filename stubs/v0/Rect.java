// Stand-in for the engine's rectangle: width in e, height in f.
package v0;

public class Rect {
	public float e;
	public float f;

	public Rect(float width, float height) {
		e = width;
		f = height;
	}
}
