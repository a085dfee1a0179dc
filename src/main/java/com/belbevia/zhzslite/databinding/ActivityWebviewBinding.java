/*
 * Exposes the web page screen's single WebView as a non-null field, set once by the constructor.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public abstract class ActivityWebviewBinding extends androidx.databinding.ViewDataBinding {

    public ActivityWebviewBinding(Object _bindingComponent, View _root,
        WebView webView) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }
    @NonNull
    public final WebView webView;
}
