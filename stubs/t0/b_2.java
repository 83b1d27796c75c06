// Stand-in for the engine's particle effect: one emitter a line of its effect file; keeps its place and time, draws nothing.
package t0;

import java.nio.charset.StandardCharsets;

import o0.Handle;

import y0.a_2;

public class b_2 {
	public final a_2<c_2> emitters = new a_2<c_2>();
	public String path;
	public float x;
	public float y;
	public float time;
	public boolean started;
	public boolean disposed;

	/** Load. */
	public void d(Handle effectFile, Handle imagesDir) {
		path = effectFile.path;
		for (String line : new String(effectFile.bytes(), StandardCharsets.UTF_8).split("\n")) {
			if (!line.trim().isEmpty())
				emitters.add(new c_2(line.trim()));
		}
	}

	public void i(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Start. */
	public void j() {
		started = true;
	}

	/** Update. */
	public void k(float delta) {
		time += delta;
	}

	/** Draw. */
	public void b(e_2 batch) {
	}

	/** Dispose. */
	public void a() {
		disposed = true;
	}

	public a_2<c_2> c() {
		return emitters;
	}
}
