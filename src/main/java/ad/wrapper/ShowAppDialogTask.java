/*
 * Shows the SDK's open-or-install app dialog with a DialogButtonClickListener bound to the owner
 * and returns the call's int result, or 0 if the call throws.
 */
package ad.wrapper;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.concurrent.Callable;

public final class ShowAppDialogTask implements Callable<Integer> 
{
    public final GdtSdkManager owner;
    
    public ShowAppDialogTask(GdtSdkManager owner)
    {
        this.owner = owner;
    }

    @Override
    public Integer call()
    {
		int dlg = 0;

		try {
			dlg = GDTAdSdk.getGDTAdManger()
				.showOpenOrInstallAppDialog(new DialogButtonClickListener(owner));
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return dlg;
	}
}
