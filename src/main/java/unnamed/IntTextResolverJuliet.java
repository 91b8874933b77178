/*
 * Delegates its index to RmsNativeLibrary.lookupString and returns that text unchanged.
 */
package unnamed;

public class IntTextResolverJuliet extends RmsNativeLibrary {
	public static String getSewerActorName(int index) { return RmsNativeLibrary.lookupString(index); }
}
