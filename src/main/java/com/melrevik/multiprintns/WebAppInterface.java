package com.melrevik.multiprintns;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.firebase.iid.FirebaseInstanceId;

public class WebAppInterface {
    Context mContext;

    /**
     * Keeps the given context but never reads it.
     */
    WebAppInterface(Context context) {
        mContext = context;
    }

    // Returns the Firebase instance token to JavaScript; the argument is unused
    @JavascriptInterface
    public String showToast(String toast) {
        // Returns null when no token has been issued yet, so the JavaScript caller must handle a
        // null result.
        return FirebaseInstanceId.getInstance().getToken();
    }
}
