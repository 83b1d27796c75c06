// Stand-in for the engine's texture data: keeps the image and how it is to be used.
package u0;

import s0.j_2;

public class i_2 {
	public final j_2 image;
	public final j_2.c_2 format;
	public final boolean mipmaps;
	public final boolean disposeImage;

	public i_2(j_2 image, j_2.c_2 format, boolean mipmaps, boolean disposeImage) {
		this.image = image;
		this.format = format;
		this.mipmaps = mipmaps;
		this.disposeImage = disposeImage;
	}
}
