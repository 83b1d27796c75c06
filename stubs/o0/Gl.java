// Stand-in for the engine's GL: keeps the clear colour and mask it is given, and draws nothing.
package o0;

public class Gl {
	public final float[] clearColor = new float[4];
	public int clearMask;

	public void glClearColor(float r, float g, float b, float a) {
		clearColor[0] = r;
		clearColor[1] = g;
		clearColor[2] = b;
		clearColor[3] = a;
	}

	public void glClear(int mask) {
		clearMask = mask;
	}
}
