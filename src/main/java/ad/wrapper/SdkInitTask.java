/*
 * Initializes the interstitial manager with the stored context, then passes this class name to
 * ThreadHelper.saveCbTest, which may record it in preferences.
 */
package ad.wrapper;

import android.content.Context;

public final class SdkInitTask implements Runnable
{
    public final Context context;
	public final InterstitialAdManager owner;
	
    public SdkInitTask(InterstitialAdManager owner, Context context)
    {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run()
    {
        owner.init(context);
        ThreadHelper.saveCbTest(context, SdkInitTask.class.getName());
    }
}
