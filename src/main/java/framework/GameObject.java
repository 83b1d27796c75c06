package framework;

import v0.Rect;
import v0.g_2;

/**
 * Something in the scene: where it is, how big it is, and how it moves.
 */
public class GameObject {

	/**
	 * Final: these vectors are changed in place and never replaced.
	 */
	public final g_2 location;
	public final Rect bounds;
	public final g_2 speed = new g_2(0, 0);
	public final g_2 accel = new g_2(0, 0);

	public GameObject(float x, float y, float width, float height) {
		location = new g_2(x, y);
		bounds = new Rect(width, height);
	}
}
