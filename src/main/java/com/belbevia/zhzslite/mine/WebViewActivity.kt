/*
 * Shows a web page in a WebView. WebViewLauncher.start puts the URL into the intent under
 * KEY_LOAD_URL, and initView reads it back, loads it and copies each page title the WebView
 * reports into the activity title.
 */
package com.belbevia.zhzslite.mine

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.drake.engine.base.EngineToolbarActivity
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityWebviewBinding
import com.drake.statusbar.darkMode

class WebViewActivity : EngineToolbarActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    var mLoadUrl: String = ""

    override fun initView() {
        val color = ContextCompat.getColor(this, android.R.color.transparent)
        window?.statusBarColor = color
        darkMode(true)
        // A missing extra becomes an empty string, so loadUrl is still given a non-null value.
        mLoadUrl = intent.getStringExtra(WebViewLauncher.KEY_LOAD_URL) ?: ""

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                setTitle(title)
            }
        }

        binding.webView.loadUrl(mLoadUrl)
    }

    override fun initData() {
    }

    object WebViewLauncher {
        const val KEY_LOAD_URL = "load_url"

        fun start(context: Context, url: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(KEY_LOAD_URL, url)
            context.startActivity(intent)
        }
    }
}
