package ad.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;

/**
 * Relays express-ad events to the item; union clicks are dropped.
 */
public final class ExpressAdInteractionListener implements ExpressResponse.ExpressInteractionListener {
    public final ExpressAdItem ad;

    public ExpressAdInteractionListener(ExpressAdItem expressAdItem) {
        this.ad = expressAdItem;
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public void onAdClick() {
        this.ad.reportClicked();
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public void onAdExposed() {
        this.ad.reportShown();
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public void onAdRenderFail(View view, String str, int i) {
        // The view, message and code pass through unchanged.
        this.ad.reportRenderFail(view, str, i);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public void onAdRenderSuccess(View view, float f, float f2) {
        // Only the two float values are forwarded; the rendered view is dropped.
        this.ad.reportRenderSuccess(f, f2);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public void onAdUnionClick() {
    }
}
