// Stand-in for an engine type that the wallpaper only creates.
package v0;

public class h_2 {
}
