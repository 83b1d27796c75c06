/*
 * Holds a rectangle with an RGB tint and passes a given sprite, with its location and bounds, to
 * the batcher's f call.
 */
package app.nordano;

import android.graphics.Color;

import framework.GameObject;

import v0.g_2;

public class ColorSprite extends GameObject {

	public float r = 1.0f;
	public float g = 1.0f;
	public float b = 1.0f;

	public final g_2 position;

	public ColorSprite(float x, float y, float width, float height) {
		super(x, y, width, height);
		position = new g_2(x, y);
	}

	/**
	 * Each channel is divided by 255 and alpha is dropped, so 0xff660000 gives r 0.4, g 0 and b 0.
	 */
	public void setColor(int color) {
		this.r = (float) Color.red(color) / 255;
		this.g = (float) Color.green(color) / 255;
		this.b = (float) Color.blue(color) / 255;

	}

	public void draw(t0.e_2 batcher, t0.f_2 sprite) {
		batcher.f(sprite, this.location.c, this.location.d,
				this.bounds.e, this.bounds.f);
	}
}
