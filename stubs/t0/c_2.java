// Stand-in for the engine's particle emitter: a name and a tint.
package t0;

public class c_2 {
	public final String name;
	private final Tint tint = new Tint();

	public c_2(String name) {
		this.name = name;
	}

	public Tint i() {
		return tint;
	}
}
