// Stand-in for the engine's image: the bytes of an image file; a missing file fails.
package s0;

import o0.Handle;

public class j_2 {
	public enum c_2 {
		RGBA8888
	}

	public final byte[] data;

	public j_2(Handle file) {
		data = file.bytes();
	}
}
