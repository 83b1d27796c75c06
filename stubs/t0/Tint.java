// Stand-in for the engine's emitter tint: the colours it is given.
package t0;

public class Tint {
	public float[] colors = { 1, 1, 1 };

	public void e(float[] colors) {
		this.colors = colors;
	}
}
