// Stand-in for Google Mobile Ads (play-services-ads 17.x) AdRequest: the request options, plus the load that every format shares.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final List<String> testDevices;
    private final String requestAgent;
    private final String contentUrl;

    private AdRequest(Builder builder) {
        testDevices = Collections.unmodifiableList(new ArrayList<>(builder.testDevices));
        requestAgent = builder.requestAgent;
        contentUrl = builder.contentUrl;
    }

    public List<String> getTestDevices() {
        return testDevices;
    }

    public String getRequestAgent() {
        return requestAgent;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    /**
     * Answers a load on the main looper: ERROR_CODE_INVALID_REQUEST for an empty ad unit id,
     * otherwise 0 (an ad is ready).
     */
    public static void answer(String adUnitId, final LoadResult result) {
        final int error = TextUtils.isEmpty(adUnitId) ? ERROR_CODE_INVALID_REQUEST : -1;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                result.onResult(error);
            }
        });
    }

    /** Receives a load's answer: -1 for an ad, else an ERROR_CODE_ value. */
    public interface LoadResult {
        void onResult(int errorCode);
    }

    public static final class Builder {
        private final List<String> testDevices = new ArrayList<>();
        private String requestAgent;
        private String contentUrl;

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder setRequestAgent(String agent) {
            requestAgent = agent;
            return this;
        }

        public Builder setContentUrl(String url) {
            contentUrl = url;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
