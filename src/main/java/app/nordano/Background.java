package app.nordano;

import s0.j_2;
import s0.l_2;

import u0.i_2;

/**
 * Loads the backdrop image, either via explicit texture data or straight from the file, and cuts a
 * 256x512 sprite from it.
 */
public class Background {

	public boolean packed = true;

	public l_2 texture;
	public i_2 textureData;
	public t0.f_2 sprite;

	public void load() {
		if (packed) {
			textureData = new i_2(new j_2(o0.f_2.e
					.a("textures/background.png")),
					j_2.c_2.RGBA8888, false, true);
			texture = new l_2(textureData);
		} else {
			texture = new l_2(
					o0.f_2.e.a("textures/background.png"),
					j_2.c_2.RGBA8888, false);

		}
		sprite = new t0.f_2(texture, 0, 0, 256, 512);

	}

}
