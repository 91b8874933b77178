/*
 * Its decode hands the index to RmsNativeLibrary.lookupString unchanged.
 */
package unnamed;

public class AchievementsButtonKeys extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
