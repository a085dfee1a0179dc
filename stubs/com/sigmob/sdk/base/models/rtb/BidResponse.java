// Stand-in for the Sigmob SDK's bid response model com.sigmob.sdk.base.models.rtb.BidResponse.
package com.sigmob.sdk.base.models.rtb;

public final class BidResponse {
    public final String requestId;
    public final double price;

    public BidResponse(String requestId, double price) {
        this.requestId = requestId;
        this.price = price;
    }
}
