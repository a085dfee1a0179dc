package ad.wrapper;

import java.util.Map;
import java.util.concurrent.Callable;

public final class ParamsCallable implements Callable<Object>
{
    public final GdtSdkManager owner;
    public final Map params;

    public ParamsCallable(GdtSdkManager owner, Map params)
    {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public Object call()
    {
	 	// Runs the static GdtSdkManager.buildParams on whichever thread executes this Callable.
	 	return GdtSdkManager.buildParams(params);
    }
}
