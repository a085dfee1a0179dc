package ad.wrapper;

import java.util.Map;
import java.util.concurrent.Callable;

public final class ParamsCallable implements Callable<Object>
{
    public final DialogAdHost owner;
    public final Map params;

    public ParamsCallable(DialogAdHost owner, Map params)
    {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public Object call()
    {
	 	// Runs the static DialogAdHost.buildParams on whichever thread executes this Callable.
	 	return DialogAdHost.buildParams(params);
    }
}
