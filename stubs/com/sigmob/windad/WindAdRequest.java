// Stand-in for the Sigmob ad SDK's request type com.sigmob.windad.WindAdRequest.
package com.sigmob.windad;

public class WindAdRequest {
    private final String placementId;

    public WindAdRequest(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
