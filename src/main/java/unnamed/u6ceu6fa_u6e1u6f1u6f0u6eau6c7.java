/*
 * Passes its index unchanged to RmsNativeLibrary.lookupInt and returns that int.
 */
package unnamed;

public class u6ceu6fa_u6e1u6f1u6f0u6eau6c7 extends RmsNativeLibrary {
	public static int ۃہۧۊە۲ۃۭۛ۸(int index) { return RmsNativeLibrary.lookupInt(index); }
}
