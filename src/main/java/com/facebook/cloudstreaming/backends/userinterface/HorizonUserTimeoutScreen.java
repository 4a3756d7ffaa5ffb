/*
 * Wraps a timeout screen found in the root layout. show logs a CONNECTION_TIMEOUT event and raises
 * the screen to the top as visible, while setClickListeners forwards exit and play-again clicks to
 * the caller after tracing them. isVisibleOnTop reports whether the screen is both visible and the
 * last child of its parent. If the timeout root is missing, the buttons are never looked up, show
 * only traces, setClickListeners does nothing and isVisibleOnTop returns false.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.facebook.R;
import com.facebook.cloudstreaming.log.CloudStreamingLogger;
import com.facebook.cloudstreaming.log.TraceLog;
import com.facebook.cloudstreaming.userinterface.CloudStreamingUserTimeoutScreen;
import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonUserTimeoutScreen implements CloudStreamingUserTimeoutScreen {
    static final String TAG = "HorizonUserTimeoutScreen";
    @Nullable
    private Button mExitButton = null;
    @Nullable
    private Button mPlayAgainButton = null;
    @Nullable
    private final LinearLayout mRootLayoutScreen;

    @Nullable
    private final CloudStreamingLogger mUserTimeoutScreenLogger;

    public HorizonUserTimeoutScreen(ViewGroup rootLayout, @Nullable CloudStreamingLogger cloudGamingLogger) {
        this.mUserTimeoutScreenLogger = cloudGamingLogger;
        // The buttons are looked up only when the root exists, so a missing root leaves both
        // buttons null.
        this.mRootLayoutScreen = (LinearLayout) rootLayout.findViewById(R.id.cloud_streaming_timeout_root);
        if (this.mRootLayoutScreen != null) {
            this.mExitButton = (Button) rootLayout.findViewById(R.id.cloud_streaming_timeout_exit);
            this.mPlayAgainButton = (Button) rootLayout.findViewById(R.id.cloud_streaming_timeout_play_again);
        }
    }

    @Override
    public final void setClickListeners(final View.OnClickListener onExitClick, final View.OnClickListener onPlayAgainClick) {
        if (this.mExitButton != null) {
            this.mExitButton.setOnClickListener(v -> {
                TraceLog.log(TAG, "onClick exit Button");
                onExitClick.onClick(v);
            });
        }
        if (this.mPlayAgainButton != null) {
            this.mPlayAgainButton.setOnClickListener(v -> {
                TraceLog.log(TAG, "onClick play again Button");
                onPlayAgainClick.onClick(v);
            });
        }
    }

    @Override
    public final boolean isVisibleOnTop() {
        if (this.mRootLayoutScreen == null) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) this.mRootLayoutScreen.getParent();
        if (viewGroup != null) {
            int screenIndex = viewGroup.indexOfChild(this.mRootLayoutScreen);
            return this.mRootLayoutScreen.getVisibility() == 0 && screenIndex == viewGroup.getChildCount() + (-1);
        }
        return false;
    }

    @Override
    public final void show() {
        TraceLog.log(TAG, "show");
        // Without a logger, the screen is shown but not logged.
        if (this.mRootLayoutScreen != null) {
            Map<String, String> attributes = new HashMap<>();
            // The attributes describe the screen as a connection timeout that does not end the
            // game, with the primary text read from the user_time_out resource and an empty
            // secondary text.
            attributes.put("errorType", "CONNECTION_TIMEOUT");
            attributes.put("isGameOver", String.valueOf(false));
            attributes.put("primaryText", this.mRootLayoutScreen.getContext().getResources().getString(R.string.user_time_out));
            attributes.put("secondaryText", "");
            if (this.mUserTimeoutScreenLogger != null) {
                this.mUserTimeoutScreenLogger.logEventWithException("CONNECTION_TIMEOUT", attributes, null);
            }
            // bringToFront moves the screen to the end of its parent's children, which is the
            // position isVisibleOnTop checks for.
            this.mRootLayoutScreen.bringToFront();
            this.mRootLayoutScreen.setVisibility(View.VISIBLE);
        }
    }
}
