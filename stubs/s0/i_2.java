// Stand-in for the engine's orthographic camera: keeps its viewport and position, and builds its projection.
package s0;

import v0.Vec3;

public class i_2 {
	public float j;
	public float k;
	public final Vec3 a = new Vec3();
	public final float[] f = new float[16];

	public i_2(float width, float height) {
		j = width;
		k = height;
	}

	/** Update: the projection of the viewport centred on the position. */
	public void a() {
		f[0] = 2 / j;
		f[5] = 2 / k;
		f[10] = -1;
		f[12] = -a.x * f[0];
		f[13] = -a.y * f[5];
		f[15] = 1;
	}
}
