/*
 * Builds MainActivity through setup, finds its WebView, and checks that JavaScript is on, that the
 * configured URL was loaded and that the Android interface returns the current token.
 */
package com.melrevik.multiprintns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsTheWebAppAndHandsItTheToken() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setContentView makes the WebView the only child of the content frame.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("http://localhost:8080/", shadowOf(webView).getLastLoadedUrl());
        WebAppInterface page = (WebAppInterface) shadowOf(webView).getJavascriptInterface("Android");
        // The argument is arbitrary, and the stub token is made once per process, so both calls
        // see the same value.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), page.showToast("unused"));
    }
}
