/*
 * Opens the home page in an embedded WebView, but only after NetworkUtils reports a connected
 * network. Offline, it starts NoInternetActivity and finishes at once, before any layout is set.
 */
package com.solvarix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Package-private so tests can compare the loaded address against it.
     */
    static final String HOME_URL = "https://solvarix.com/";

    private WebView webView;
    private View loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check runs before setContentView, so an offline launch never inflates the layout or
        // touches webView.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            startActivity(new Intent(this, NoInternetActivity.class));
            // The return is needed because finish does not stop onCreate. Without it, the code
            // below would run and load the page anyway.
            finish();
            return;
        }

        setContentView(R.layout.activity_main);

        webView = findViewById(R.id.webView);
        loadingLayout = findViewById(R.id.loadingLayout);

        // A WebViewClient keeps links inside webView; loadingLayout shows while a page loads.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingLayout.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(HOME_URL);
    }
}
