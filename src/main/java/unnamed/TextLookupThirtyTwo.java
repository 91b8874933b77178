/*
 * getLeaveStageAction, getText and ۃۿۣ۫ۜۛېەۻۀ have identical bodies, each handing the index
 * unchanged to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class TextLookupThirtyTwo extends RmsNativeLibrary {
	public static String getLeaveStageAction(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String ۃۿۣ۫ۜۛېەۻۀ(int index) { return RmsNativeLibrary.lookupString(index); }
}
