/*
 * Declares no members of its own, so it adds nothing beyond RmsNativeLibrary.
 */
package unnamed;

public class IndexNameLookup17 extends RmsNativeLibrary {
}
