// Stand-in for the engine's 3D vector, the camera's position.
package v0;

public class Vec3 {
	public float x;
	public float y;
	public float z;

	/** Sets. */
	public Vec3 i(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}
}
