package ad.wrapper;

/**
 * A loaded feed ad (see AdInfoHolder).
 */
public abstract class FeedAdHolder extends AdInfoHolder {
    protected FeedAdHolder() {
    }

    protected FeedAdHolder(ad.bridge.AdBridgeBase loader, java.util.function.Function function) {
        super(loader, function);
    }
}
