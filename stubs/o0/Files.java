// Stand-in for the engine's files: handles on the service's assets.
package o0;

import android.content.res.AssetManager;

public class Files {
	private final AssetManager assets;

	public Files(AssetManager assets) {
		this.assets = assets;
	}

	public Handle a(String path) {
		return new Handle(assets, path);
	}
}
