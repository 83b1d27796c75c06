package framework;

/**
 * The scene's size: the base size turned to the display's orientation, and the part of its width
 * that the surface shows.
 */
public class DisplayInfo {

	public static boolean landscape;
	private static int rotation;
	private static int baseLong;
	private static int baseShort;

	/**
	 * Argument order doesn't matter: 800x480 and 480x800 give the same base.
	 */
	public static void setBaseSize(int width, int height) {
		baseLong = Math.max(width, height);
		baseShort = Math.min(width, height);
	}

	public static void setRotation(int rotation) {
		DisplayInfo.rotation = rotation;
	}

	public static void setLandscape(boolean landscape) {
		DisplayInfo.landscape = landscape;
	}

	public static int getWidth() {
		// In portrait an 800x480 base gives a width of 480.
		return landscape ? baseLong : baseShort;
	}

	public static int getHeight() {
		return landscape ? baseShort : baseLong;
	}

	/** The scene's height times the surface's aspect, the surface as last resized. */
	public static float getViewWidth() {
		// Float division: a 400x800 surface on an 800-high scene gives 400; a zero surface height
		// gives Infinity or NaN, not an exception.
		return getHeight() * (float) o0.f_2.b.width / o0.f_2.b.height;
	}
}
