/*
 * Shows the owner's popup on the given activity, but only when the popup and the activity are
 * non-null and the activity is not finishing.
 */
package ad.wrapper;

import android.app.Activity;

public final class ShowPopupTask implements Runnable
{
    public final InterstitialAdManager owner;
	public final Activity activity;
	
	public ShowPopupTask(InterstitialAdManager owner,Activity activity)
	{
		this.owner = owner;
		this.activity = activity;
	}

    @Override
    public void run()
    {
        if(null != owner.popup&&null != activity && !activity.isFinishing()) {
			owner.popup.show(activity);
		}
    }
}
