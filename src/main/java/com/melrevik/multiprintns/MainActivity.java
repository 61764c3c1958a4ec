/*
 * Hosts the web app in a full-screen WebView with JavaScript enabled, giving page scripts a
 * WebAppInterface under the name Android.
 */
package com.melrevik.multiprintns;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The interface is added before loadUrl, because injected objects only appear to pages
        // loaded after they are added.
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        webView.loadUrl(getString(R.string.web_app_url));
        setContentView(webView);
    }
}
