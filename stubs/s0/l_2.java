// Stand-in for the engine's texture: keeps its data and draws nothing.
package s0;

import o0.Handle;

import u0.i_2;

public class l_2 {
	public final i_2 data;

	public l_2(i_2 data) {
		this.data = data;
	}

	public l_2(Handle file, j_2.c_2 format, boolean mipmaps) {
		this(new i_2(new j_2(file), format, mipmaps, true));
	}
}
