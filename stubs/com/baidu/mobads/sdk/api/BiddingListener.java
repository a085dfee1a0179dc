// Stand-in for the Baidu mobads SDK's bidding result listener.
package com.baidu.mobads.sdk.api;

public interface BiddingListener {
    void onBiddingResult(boolean success, String message);
}
