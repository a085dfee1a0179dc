/*
 * Relays express-ad interaction callbacks from the SDK to the wrapped ExpressAdItem, mapping
 * clicks, exposures and render results onto its report methods.
 */
package ad.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;

public final class ExpressAdInteractionListener implements ExpressResponse.ExpressInteractionListener {
    /**
     * The item whose report methods receive each forwarded event.
     */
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
    public void onAdRenderFail(View view, String message, int code) {
        // The failure view, message and code pass to the item unchanged.
        this.ad.reportRenderFail(view, message, code);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public void onAdRenderSuccess(View view, float width, float height) {
        // Only the width and height are forwarded; the rendered view is dropped.
        this.ad.reportRenderSuccess(width, height);
    }

    /**
     * Union clicks are ignored, so they are not reported as clicks on the item.
     */
    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public void onAdUnionClick() {
    }
}
