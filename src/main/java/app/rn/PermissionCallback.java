/*
 * Holds one permission result until ReactBaseActivity runs it on resume. invoke ignores its
 * arguments and passes the stored result to the owner's listener. It drops that listener only when
 * the listener returns true, so a false keeps it for later results.
 */
package app.rn;

import com.facebook.react.bridge.Callback;

public class PermissionCallback implements Callback
{
	public final ReactActivityDelegate owner;
	public final int requestCode;
	public final String[] permissions;
	public final int[] grantResults;

	@Override
	public void invoke(Object... args)
	{
		if (this.owner.permissionListener != null && this.owner.permissionListener.onRequestPermissionsResult(this.requestCode, this.permissions, this.grantResults))
			this.owner.permissionListener = null;
	}

	public PermissionCallback(ReactActivityDelegate owner, int requestCode, String permissions[],
			int[] grantResults)
	{
		this.owner = owner;
		this.requestCode = requestCode;
		this.permissions = permissions;
		this.grantResults = grantResults;
	}
}
