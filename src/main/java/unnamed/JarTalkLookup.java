/*
 * Resolves an index to a String by calling RmsNativeLibrary.lookupString directly.
 */
package unnamed;

public class JarTalkLookup extends RmsNativeLibrary {
	public static String getJarTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
