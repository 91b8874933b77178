/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class TodoListLines extends RmsNativeLibrary {
	public static String getTodoLine(int index) { return RmsNativeLibrary.lookupString(index); }
}
