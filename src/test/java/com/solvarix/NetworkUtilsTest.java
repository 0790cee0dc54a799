/*
 * Checks that a network reported as present but still connecting is treated as offline. This pins
 * the isConnected half of the check, not just the null case.
 */
package com.solvarix;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    @Test
    public void activeNetworkThatIsNotConnectedCountsAsOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // The network info is WiFi, available, with both detailed and coarse state set to
        // CONNECTING. So it is non-null, but isConnected returns false and the result must be
        // false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertFalse(NetworkUtils.isNetworkAvailable(context));
    }
}
