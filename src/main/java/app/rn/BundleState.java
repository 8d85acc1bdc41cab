/*
 * Holds one process-wide flag; volatile makes writes visible across threads.
 */
package app.rn;

public class BundleState
{
	public static volatile boolean bundleLoaded;
}
