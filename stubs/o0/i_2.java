// Stand-in for the engine's base class of application listeners.
package o0;

public class i_2 {
}
