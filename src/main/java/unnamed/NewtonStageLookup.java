/*
 * newtonStage passes its index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class NewtonStageLookup extends RmsNativeLibrary {
	public static String newtonStage(int index) { return RmsNativeLibrary.lookupString(index); }
}
