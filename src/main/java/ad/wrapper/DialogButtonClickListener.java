package ad.wrapper;

import mediation.CallValueArgs;
import android.util.SparseArray;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public final class DialogButtonClickListener implements GDTAppDialogClickListener
{
    public final GdtSdkManager owner;

    public DialogButtonClickListener(GdtSdkManager owner)
    {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(int action)
    {
		// Both the report and its event callback must be present. The clicked action is passed to
		// CallValueArgs.putCallWithValue with the array before dispatch.
		if (owner.report != null && owner.report.getEventCallback() != null) {
            SparseArray<Object> obj = new SparseArray<>();
            CallValueArgs.putCallWithValue(8212, obj, -99999987, -99999985, Void.class, action, 8095);
            owner.report.getEventCallback().apply(obj);
        }
    }
}
