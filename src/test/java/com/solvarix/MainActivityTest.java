/*
 * Launches MainActivity through the real launcher intent and checks both branches of onCreate.
 * Online, it loads HOME_URL and hides the loading overlay once the page finishes. Offline, it
 * starts NoInternetActivity and finishes itself.
 */
package com.solvarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Also checks that the launcher entry points at MainActivity, so a changed launcher target
        // fails here.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void launcherLoadsHomePageOnlineAndOpensNoInternetScreenOffline() {
        MainActivity activity = launch();
        WebView webView = activity.findViewById(R.id.webView);
        View loadingLayout = activity.findViewById(R.id.loadingLayout);
        ShadowWebView shadowWebView = shadowOf(webView);
        assertEquals(MainActivity.HOME_URL, shadowWebView.getLastLoadedUrl());
        // Right after the load call the overlay is still visible, because onPageFinished has not
        // run yet.
        assertEquals(View.VISIBLE, loadingLayout.getVisibility());
        // The shadow WebView does not fetch pages, so the client's finish callback is fired by
        // hand to trace the hide step.
        shadowWebView.getWebViewClient().onPageFinished(webView, MainActivity.HOME_URL);
        assertEquals(View.GONE, loadingLayout.getVisibility());

        // Clearing the active network makes the second launch take the offline branch in onCreate.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        activity = launch();
        assertEquals(NoInternetActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Finishing matters so the user cannot navigate back to an empty MainActivity.
        assertTrue(activity.isFinishing());
    }
}
