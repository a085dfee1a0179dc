/*
 * Abstract base that adds no members to AdBiddingBridge, which it extends.
 */
package ads.nativead;

import app.bridge.AdBiddingBridge;

public abstract class NativeAdBase extends AdBiddingBridge {
}
