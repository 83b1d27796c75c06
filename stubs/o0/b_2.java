// Stand-in for the engine's application listener.
package o0;

public interface b_2 {
	/** Create. */
	void k();

	/** Resize. */
	void i(int width, int height);

	/** Render. */
	void q();

	/** Pause. */
	void n();

	/** Resume. */
	void f();

	/** Dispose. */
	void j();
}
