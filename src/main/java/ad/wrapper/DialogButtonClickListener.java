package ad.wrapper;

import android.support.v4.media.c_2;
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
		// c_2.g with the array before dispatch.
		if (owner.report != null && owner.report.getEventCallback() != null) {
            SparseArray<Object> obj = new SparseArray<>();
            c_2.g(8212, obj, -99999987, -99999985, Void.class, action, 8095);
            owner.report.getEventCallback().apply(obj);
        }
    }
}
