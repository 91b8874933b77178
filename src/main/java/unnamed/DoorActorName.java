/*
 * Returns RmsNativeLibrary.lookupString's string for the unchanged index.
 */
package unnamed;

public class DoorActorName extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
