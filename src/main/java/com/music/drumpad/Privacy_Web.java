/*
 * Fills the whole activity with a WebView and loads privacy.html from the app's assets, so the
 * page is read from the package itself.
 */
package com.music.drumpad;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy page shipped with the app.
 */
public class Privacy_Web extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/privacy.html");
    }
}
