/*
 * Moves one fire particle by its own speed and acceleration and keeps a loaded particle effect at
 * its location. Its starting velocity and acceleration are stored so that respawn can put it back
 * at the bottom band with that motion restored. loadEffect must run before setColors, update or
 * draw, because all three use the effect; dispose calls the effect's a() and then clears the
 * field.
 */
package app.nordano;

import android.graphics.Color;

import java.util.Random;

import framework.GameObject;

import v0.g_2;

public class FireParticle extends GameObject {

	public float redTint = 1f;
	public float greenTint = 1f;
	public float blueTint = 1f;
	public float angle = -45;
	// velocity and acceleration restored on respawn
	public final g_2 velocity;
	public final g_2 acceleration;
	public final g_2 origin;
	public t0.b_2 effect;
	public float elapsed = 0;
	public float delay = 0;
	public Random random = new Random();

	public final int width;
	public final int height;

	public FireParticle(float x, float y, int width, int height) {
		// The GameObject box is a fixed 10 by 10; the width and height fields hold the screen size
		// that sets the respawn limits.
		super(x, y, 10, 10);

		origin = new g_2(x, y);
		velocity = new g_2(0, 0);
		acceleration = new g_2(0, 0);

		this.width = width;
		this.height = height;
	}

	public void respawn() {

		// A particle respawns only once y is below -100 or x is beyond width+200. The new x is in
		// [-0.5w, w), so a width of 800 gives -400 up to 800.
		if (this.location.d < -100
				|| this.location.c > width + 200) {
			this.location.c = random
					.nextFloat() * width * 1.5f - (width * 0.5f);
			this.location.d = height + 50;

			this.speed.c = this.velocity.c;
			this.speed.d = this.velocity.d;
			this.accel.c = this.acceleration.c;
			this.accel.d = this.acceleration.d;
		}

	}

	public void dispose() {
		effect.a();
		effect = null;
	}

	public void loadEffect(String path, String dir) {
		effect = new t0.b_2();
		effect.d(o0.f_2.e.a(path),
				o0.f_2.e.a(dir));
		effect.i(this.location.c, this.location.d);
		effect.j();
	}
	
	public void setColors(int c1, int c2) {
		float[] colors=new float[6];
		// Channels below 10 become 0.04 instead of their small fraction. The array holds c1's RGB
		// followed by c2's RGB and goes to every emitter.
		colors[0] = (Color.red(c1) < 10.0f) ? 0.04f
				: (float) Color.red(c1) / 255;
		colors[1] = (Color.green(c1) < 10.0f) ? 0.04f
				: (float) Color.green(c1) / 255;
		colors[2] = (Color.blue(c1) < 10.0f) ? 0.04f
				: (float) Color.blue(c1) / 255;
				
		colors[3] = (Color.red(c2) < 10.0f) ? 0.04f
				: (float) Color.red(c2) / 255;
		colors[4] = (Color.green(c2) < 10.0f) ? 0.04f
				: (float) Color.green(c2) / 255;
		colors[5] = (Color.blue(c2) < 10.0f) ? 0.04f
				: (float) Color.blue(c2) / 255;
		
		y0.a_2<t0.c_2> emitters = new y0.a_2<t0.c_2>(effect.c());
		for (int i = 0, n = emitters.d; i < n; i++) {
			t0.c_2 emitter = emitters.get(i);
			emitter.i().e(colors);
		}
		
	}

	public void update(float delta) {
		// Until delay has run out, only elapsed advances, and the particle neither moves nor steps
		// its effect.
		if (elapsed < delay) {
			elapsed += delta;
			return;
		}

		this.speed.a(this.accel.c * delta, this.accel.d
				* delta);
		this.location.a(this.speed.c * delta, this.speed.d * delta);

		// The respawn check runs after the move, so the effect is placed at the respawned location
		// in the same update.
		respawn();
		effect.i(this.location.c, this.location.d);
		effect.k(delta);
	}

	public void draw(t0.e_2 batcher) {
		effect.b(batcher);
	}

}
