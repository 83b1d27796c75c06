package app.nordano;

import o0.WallpaperBackend;
import o0.b_2;

/**
 * The wallpaper service that Android binds; the backend runs the fire through it.
 */
public class FireRainService extends WallpaperBackend {

	@Override
	public b_2 createListener() {
		// A new engine for every wallpaper engine Android asks for; each one reads the same
		// settings file.
		return new FireRainEngine(this);
	}
}
