// Stand-in for the engine's texture region: a rectangle of a texture.
package t0;

import s0.l_2;

public class f_2 {
	public final l_2 texture;
	public final int x;
	public final int y;
	public final int width;
	public final int height;

	public f_2(l_2 texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
