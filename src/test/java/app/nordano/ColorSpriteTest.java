/*
 * Checks that ColorSprite scales a packed ARGB colour to channels from 0 to 1, and that drawing it
 * records its region stretched over the sprite's own bounds in the stub batch.
 */
package app.nordano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ColorSpriteTest {

	@Test
	public void setColorScalesChannelsAndDrawStretchesOverTheBounds() {
		ColorSprite sprite = new ColorSprite(5, 6, 480, 800);
		// 0x66 is 102, so 102/255 gives 0.4; 0x00 gives 0; 0x80 is 128, giving 128/255; the top
		// alpha byte is not checked.
		sprite.setColor(0xff660080);
		assertArrayEquals(new float[] { 0.4f, 0, 128 / 255f }, new float[] { sprite.r, sprite.g, sprite.b }, 1e-6f);

		t0.e_2 batch = new t0.e_2();
		t0.f_2 region = new t0.f_2(null, 0, 0, 256, 512);
		sprite.draw(batch, region);
		assertSame(region, batch.drawn);
		// The region is 256 by 512, but the draw uses the sprite's position (5, 6) and size 480 by
		// 800.
		assertArrayEquals(new float[] { 5, 6, 480, 800 }, batch.drawnAt, 0);
	}
}
