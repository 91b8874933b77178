/*
 * getPoisonRatTalk forwards its index to RmsNativeLibrary.lookupString and returns that value.
 */
package unnamed;

public class NameLookupForwarder23 extends RmsNativeLibrary {
	public static String getPoisonRatTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
