package ad.wrapper;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.pi.LADI;

import java.util.function.Function;

import adapter.AdEventCallback;

/**
 * A loaded GDT ad that takes part in bidding: its price and win/loss notices.
 */
public abstract class BiddingAdapter extends ListenerAdHolder {
    public LiteAbstractAD ad;

    protected BiddingAdapter(AdEventCallback loader, Function function) {
        super(loader, function);
    }

    public double getPrice() {
        return price(ad);
    }

    /** The ad's eCPM as its bid price; 0 without an ad or a positive eCPM. */
    static double price(LADI ad) {
        int ecpm = ad != null ? ad.getECPM() : 0;
        return ecpm > 0 ? ecpm : 0;
    }
}
