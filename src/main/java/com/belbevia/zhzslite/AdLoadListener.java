/*
 * Callback with two no-argument hooks, onSuccess and onFailure, that implementers fill in.
 */
package com.belbevia.zhzslite;

public interface AdLoadListener {
    void onSuccess();
    void onFailure();
}
