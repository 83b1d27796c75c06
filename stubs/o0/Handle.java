// Stand-in for the engine's file handle: an asset path, read when asked; a missing file fails.
package o0;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class Handle {
	public final String path;
	private final AssetManager assets;

	public Handle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public byte[] bytes() {
		try (InputStream in = assets.open(path)) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read " + path, e);
		}
	}
}
