/*
 * ReactBaseActivity keys this by component name; the set is unsynchronized.
 */
package app.rn;

import java.util.HashSet;
import java.util.Set;

public class LoadedScripts
{
	/** 已加载bundle文件 */
	public static Set<String> loadedBundles = new HashSet<String>();
}
