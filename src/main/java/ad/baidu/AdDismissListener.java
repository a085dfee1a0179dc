/*
 * Forwards the ad SDK's shake-view dismiss event to the host slot's callback as a keyed
 * SparseArray request.
 */
package ad.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class AdDismissListener implements NativeResponse.AdShakeViewListener {
    public final AdSlotHost host;

    public AdDismissListener(AdSlotHost adSlotHost) {
        this.host = adSlotHost;
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdShakeViewListener
    public void onDismiss() {
        // Anything thrown while building or applying the request is caught and printed, so it does
        // not escape back into the SDK's listener call.
        try {
            if (this.host.callback != null) {
                // Reports action 8197 to the host callback, expecting no result.
                SparseArray<Object> sparseArray = new SparseArray<>();
                sparseArray.put(-99999987, 8197);
                sparseArray.put(-99999985, Void.class);
                this.host.callback.apply(sparseArray);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
