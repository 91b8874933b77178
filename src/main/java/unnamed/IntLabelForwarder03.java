/*
 * Returns RmsNativeLibrary.lookupString's text for the index it is given.
 */
package unnamed;

public class IntLabelForwarder03 extends RmsNativeLibrary {
	public static String getDiagramsActorName(int index) { return RmsNativeLibrary.lookupString(index); }
}
