// Stand-in for the engine's wallpaper listener.
package p0;

public interface x_2 {
	void b(float xOffset, float xOffsetStep, float yOffset, float yOffsetStep, int xPixels, int yPixels);

	void h(boolean visible);

	void e(int x, int y);
}
