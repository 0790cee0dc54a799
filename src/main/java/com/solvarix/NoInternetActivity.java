/*
 * Shows an offline screen with a retry button. Each tap disables the button, waits one second on
 * the main thread, then asks NetworkUtils whether a network is available. If one is, it starts
 * MainActivity and finishes itself; if not, it shows a message and re-enables the button for
 * another try.
 */
package com.solvarix;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class NoInternetActivity extends AppCompatActivity {

    private Button retryButton;
    private TextView messageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        retryButton = findViewById(R.id.retryButton);
        messageText = findViewById(R.id.messageText);

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInternetAndRetry();
            }
        });
    }

    private void checkInternetAndRetry() {
        // Disabling the button first keeps repeated taps from queuing several overlapping checks
        // during the one-second wait.
        retryButton.setEnabled(false);
        retryButton.setText("চেক করা হচ্ছে...");

        // The no-argument Handler uses the calling thread's looper, which is the main thread here,
        // so run() can update the views directly after the 1000 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isNetworkAvailable(NoInternetActivity.this)) {
                    Intent intent = new Intent(NoInternetActivity.this, MainActivity.class);
                    // CLEAR_TOP removes any activities above an existing MainActivity in the task,
                    // so after finish() MainActivity ends up on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    if (messageText != null) {
                        messageText.setText("\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u098f\u0996\u09a8\u0993 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf\u0964\n\u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 Wi-Fi \u09ac\u09be \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a1\u09c7\u099f\u09be \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8\u0964");
                    }
                    // Restoring the label and enabled state lets the user start another check.
                    retryButton.setText("আবার চেষ্টা করুন");
                    retryButton.setEnabled(true);
                }
            }
        }, 1000);
    }
}
