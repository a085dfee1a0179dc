package ad.wrapper;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

/**
 * Returns the integration SDK version reported by SDKStatus, wrapped as a Callable for use with
 * ThreadHelper.submit or any executor.
 */
public final class SdkVersionCallable implements Callable<String>
{
    public final GdtSdkManager owner;

    public SdkVersionCallable(GdtSdkManager owner)
    {
        this.owner = owner;
    }

    @Override
    public String call()
    {
		return SDKStatus.getIntegrationSDKVersion();
    }
}
