// Stand-in for the engine: its static graphics, files and GL, set by the wallpaper backend.
package o0;

public class f_2 {
	public static Graphics b;
	public static Files e;
	public static Gl h;
}
