/*
 * Queues popup warnings and shows them one at a time as a drawer that slides down into view.
 * showWarning only adds a message to the queue. A self-rescheduling main-looper callback calls
 * displayNext. When nothing is showing, displayNext takes one message, sets mShowing, logs the
 * event, reveals the layout and starts the slide-in. After mTimeToShowMillis the drawer slides
 * out, and the slide-out listener clears the text, hides the layout and resets mShowing so the
 * next message can be taken. stop removes everything posted to the handler, which ends both the
 * polling and any hide still waiting.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.R;
import com.facebook.cloudstreaming.log.CloudStreamingLogger;
import com.facebook.cloudstreaming.log.TraceLog;
import com.facebook.cloudstreaming.userinterface.CloudStreamingPopupWarning;
import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonPopupWarning implements CloudStreamingPopupWarning {
    private final long animationDelay = 500;

    @Nullable
    private final CloudStreamingLogger logger;
    /**
     * Bound to the main looper, so the polling, the scheduled hide and the view changes they make
     * all run on the UI thread whatever thread calls showWarning.
     */
    final Handler mHandler;

    @Nullable
    final TextView mMessageText;
    /**
     * First-in, first-out queue of warnings waiting to be shown; it is touched only inside the
     * synchronized showWarning and displayNext.
     */
    private final LinkedList<MessageProps> mPendingMessages;

    @Nullable
    final LinearLayout mPopupAndDrawerLayout;

    @Nullable
    private final LinearLayout mDrawerLayout;
    /**
     * True from the moment displayNext takes a message until the slide-out animation ends; apart
     * from the constructor, the slide-out listener is the only place that sets it back to false.
     */
    boolean mShowing;
    /**
     * Delay between displayNext showing a warning and the start of its slide-out, so the full
     * on-screen time is this plus the slide-out duration.
     */
    private final long mTimeToShowMillis;
    private final Animation slideInAnimation;
    private final Animation slideOutAnimation;

    /**
     * One queued warning: text holds the warning type, which is logged as the warningType
     * attribute, and messageResId is the string resource shown to the user.
     */
    static class MessageProps {
        final int messageResId;
        final String text;

        MessageProps(String text, int messageResId) {
            this.text = text;
            this.messageResId = messageResId;
        }
    }

    public HorizonPopupWarning(ViewGroup rootLayout, @Nullable CloudStreamingLogger logger, long timeToShowMillis, long fadeInMillis, long fadeOutMillis) {
        int height;
        this.mShowing = false;
        this.mPendingMessages = new LinkedList<>();
        this.logger = logger;
        this.mTimeToShowMillis = timeToShowMillis;
        this.mPopupAndDrawerLayout = (LinearLayout) rootLayout.findViewById(R.id.cloud_streaming_warning_popup);
        this.mDrawerLayout = (LinearLayout) rootLayout.findViewById(R.id.cloud_streaming_warning_drawer);
        this.mMessageText = (TextView) rootLayout.findViewById(R.id.cloud_streaming_warning_text);
        // The slide distance is the drawer's layout height plus its top margin, so the drawer
        // starts fully above its resting spot; e.g. a height of 150 and a top margin of 20 give a
        // 170-pixel slide, and with no drawer 200 is used.
        if (this.mDrawerLayout != null) {
            ViewGroup.LayoutParams lp = this.mDrawerLayout.getLayoutParams();
            height = lp.height;
            if (lp instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) lp;
                height += linearLayoutParams.topMargin;
            }
        } else {
            height = 200;
        }
        // Both animations move only along the y axis in absolute pixels: slide-in runs from
        // -height to 0 and slide-out from 0 to -height.
        this.slideInAnimation = new TranslateAnimation(0.0f, 0.0f, -height, 0.0f);
        this.slideOutAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -height);
        this.slideInAnimation.setDuration(fadeInMillis);
        this.slideOutAnimation.setDuration(fadeOutMillis);
        this.mHandler = new Handler(Looper.getMainLooper());
        // Polls the queue of pending warnings every 500 ms
        this.mHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                HorizonPopupWarning.this.displayNext();
                HorizonPopupWarning.this.mHandler.postDelayed(this, 500);
            }
        }, 500);
        // Ending the slide-out is what frees the popup for the next queued warning, so a warning
        // can only follow once this animation has finished.
        this.slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                if (HorizonPopupWarning.this.mMessageText != null) {
                    HorizonPopupWarning.this.mMessageText.setText((CharSequence) null);
                }
                if (HorizonPopupWarning.this.mPopupAndDrawerLayout != null) {
                    HorizonPopupWarning.this.mPopupAndDrawerLayout.setVisibility(View.GONE);
                }
                HorizonPopupWarning.this.mShowing = false;
            }

            @Override
            public final void onAnimationStart(Animation animation) {
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public final void stop() {
        this.mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final synchronized void showWarning(String warningType) {
        Integer messageRes;
        TraceLog.log("HorizonPopupWarning", "show");
        if (warningType.equals("NETWORK_QUALITY")) {
            messageRes = Integer.valueOf(R.string.network_quality_warning);
        } else {
            messageRes = null;
        }
        if (messageRes != null) {
            this.mPendingMessages.add(new MessageProps(warningType, messageRes.intValue()));
        }
    }

    public final synchronized void displayNext() {
        Handler handler;
        // While a warning is showing, or any view is missing, nothing is dequeued and queued
        // messages wait.
        if (!this.mPendingMessages.isEmpty() && !this.mShowing && (handler = this.mHandler) != null && this.mPopupAndDrawerLayout != null && this.mDrawerLayout != null && this.mMessageText != null) {
            MessageProps props = this.mPendingMessages.removeFirst();
            Map<String, String> attributes = new HashMap<>();
            attributes.put("warningType", props.text);
            if (this.logger != null) {
                this.logger.logEventWithException("CLIENT_WARNING_SCREEN_DISPLAYED", attributes, null);
            }
            // Set before the views change, so a poll arriving while this warning is on screen
            // leaves the queue alone.
            this.mShowing = true;
            this.mMessageText.setText(props.messageResId);
            this.mPopupAndDrawerLayout.setVisibility(View.VISIBLE);
            if (this.mDrawerLayout != null) {
                this.mDrawerLayout.startAnimation(this.slideInAnimation);
            }
            this.mPopupAndDrawerLayout.bringToFront();
            this.mDrawerLayout.setAlpha(1.0f);
            // The hide is posted on the same handler as the polling, so stop cancels it too; the
            // slide-out listener then completes the cycle.
            Runnable runnable = this::hideDrawer;
            handler.postDelayed(runnable, this.mTimeToShowMillis);
        }
    }

    /**
     * Only starts the slide-out; clearing the text, hiding the layout and resetting mShowing
     * happen in the animation listener set in the constructor.
     */
    private void hideDrawer() {
        if (this.mDrawerLayout != null) {
            this.mDrawerLayout.startAnimation(this.slideOutAnimation);
        }
    }
}
