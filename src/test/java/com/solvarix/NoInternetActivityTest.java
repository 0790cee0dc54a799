/*
 * Drives NoInternetActivity through two retry cycles on the main looper. The first runs offline
 * and must change the message. The second runs online and must reopen MainActivity. It also checks
 * that the button is disabled and relabelled while a check is pending, then restored.
 */
package com.solvarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

@RunWith(RobolectricTestRunner.class)
public class NoInternetActivityTest {

    /**
     * The label the retry button must show both before a check and after an offline check
     * completes.
     */
    private static final String RETRY = "আবার চেষ্টা করুন";

    @Test
    public void retryStaysDisabledWhileCheckingThenReportsOrReturnsToMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saves the default online network before clearing it, so the second retry can restore it.
        NetworkInfo online = connectivityManager.getActiveNetworkInfo();
        ShadowConnectivityManager connectivity = shadowOf(connectivityManager);
        connectivity.setActiveNetworkInfo(null);

        NoInternetActivity activity = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        Button retryButton = activity.findViewById(R.id.retryButton);
        TextView messageText = activity.findViewById(R.id.messageText);
        String firstMessage = messageText.getText().toString();
        assertEquals(RETRY, retryButton.getText().toString());

        // The click must disable the button and swap its label immediately. This is what blocks
        // repeated taps while a check is pending.
        retryButton.performClick();
        assertFalse(retryButton.isEnabled());
        assertEquals("চেক করা হচ্ছে...", retryButton.getText().toString());
        // Advancing the looper clock by one second runs the delayed check. A check scheduled later
        // than that would not have run by the following assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The offline result has to change the message, so the assertion compares it against the
        // text captured at launch.
        assertNotEquals(firstMessage, messageText.getText().toString());
        assertTrue(retryButton.isEnabled());
        assertEquals(RETRY, retryButton.getText().toString());

        connectivity.setActiveNetworkInfo(online);
        retryButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The flags must match exactly, CLEAR_TOP combined with NEW_TASK and nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        assertTrue(activity.isFinishing());
    }
}
