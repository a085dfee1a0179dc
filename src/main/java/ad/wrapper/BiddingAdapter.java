package ad.wrapper;

import com.qq.e.ads.LiteAbstractAD;

/**
 * A loaded GDT ad that takes part in bidding: its price and win/loss notices.
 */
public abstract class BiddingAdapter extends callback.AdEventCallback {
    public LiteAbstractAD ad;

    public double getPrice() {
        int ecpm = ad != null ? ad.getECPM() : 0;
        return ecpm > 0 ? ecpm : 0;
    }
}
