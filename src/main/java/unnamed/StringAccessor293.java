/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class StringAccessor293 extends RmsNativeLibrary {
	public static String getSleepingGuardTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
