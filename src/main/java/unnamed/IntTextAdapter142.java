/*
 * Forwards its index to RmsNativeLibrary.lookupString and returns the String unchanged.
 */
package unnamed;

public class IntTextAdapter142 extends RmsNativeLibrary {
	public static String axemanChopTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
