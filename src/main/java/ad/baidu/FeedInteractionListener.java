/*
 * Maps native feed-ad interaction callbacks onto the host slot: exposures report a show, clicks
 * report a click, and the other events are ignored.
 */
package ad.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class FeedInteractionListener implements NativeResponse.AdInteractionListener {
    public final AdSlotHost host;

    public FeedInteractionListener(AdSlotHost adSlotHost) {
        this.host = adSlotHost;
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public void onADExposed() {
        this.host.reportShown();
    }

    /**
     * Exposure failures, including their code, are dropped without telling the host.
     */
    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public void onADExposureFailed(int i) {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public void onADStatusChanged() {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public void onAdClick() {
        this.host.reportClicked();
    }

    /**
     * Union clicks are not counted as clicks.
     */
    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public void onAdUnionClick() {
    }
}
