/*
 * Cycles loading-status texts through a TextView on the given handler. start posts a runnable
 * that, every 4 seconds, picks a random string from the next of seven string-array resources and
 * fades it in. For every set except the last, the text fades out again after 3 seconds. Once all
 * sets have been used, the runnable calls release, which removes pending runs and clears the
 * runnable so that a later start begins again from the first set.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.R;
import com.facebook.cloudstreaming.log.TraceLog;

import java.util.Random;

public class HorizonWorldLoadingStatusTextUpdater {
    static final String TAG = "HorizonWorldLoadingStatusTextUpdater";

    @Nullable
    private Runnable cycleRunnable = null;
    private final Handler handler;
    /**
     * Index of the next set to show; it runs from 0 up to mTextSets.length, and reaching the
     * length ends the cycle on the following run.
     */
    private int mTextSetIndex;
    String[][] mTextSets;
    @Nullable
    private final TextView statusText;

    public HorizonWorldLoadingStatusTextUpdater(Context context, Handler handler, @Nullable TextView statusText) {
        this.mTextSetIndex = 0;
        this.statusText = statusText;
        this.handler = handler;
        this.mTextSets = new String[][]{context.getResources().getStringArray(R.array.cloud_streaming_loading_screen_text_set_1), context.getResources().getStringArray(R.array.cloud_streaming_loading_screen_text_set_2), context.getResources().getStringArray(R.array.cloud_streaming_loading_screen_text_set_3), context.getResources().getStringArray(R.array.cloud_streaming_loading_screen_text_set_4), context.getResources().getStringArray(R.array.cloud_streaming_loading_screen_text_set_5), context.getResources().getStringArray(R.array.cloud_streaming_loading_screen_text_set_6), context.getResources().getStringArray(R.array.cloud_streaming_loading_screen_text_set_7)};
    }

    public final void start() {
        TraceLog.log(TAG, "init");
        // A second call while a cycle is running does nothing, because cycleRunnable is still set.
        if (this.cycleRunnable == null) {
            this.mTextSetIndex = 0;
            // Shows a random text from each set in turn, one set every 4 seconds
            this.cycleRunnable = new Runnable() {
                @Override
                public final void run() {
                    if (HorizonWorldLoadingStatusTextUpdater.this.mTextSetIndex >= HorizonWorldLoadingStatusTextUpdater.this.mTextSets.length) {
                        HorizonWorldLoadingStatusTextUpdater.this.release();
                        return;
                    }
                    final int textIndex = HorizonWorldLoadingStatusTextUpdater.this.mTextSetIndex;
                    HorizonWorldLoadingStatusTextUpdater.this.mTextSetIndex++;
                    // Computed after the increment, so with seven sets it is true only when
                    // textIndex is 6; that text is then left on screen.
                    final boolean lastElement = HorizonWorldLoadingStatusTextUpdater.this.mTextSetIndex == HorizonWorldLoadingStatusTextUpdater.this.mTextSets.length;
                    // A new Random is created on every run; nextInt needs a positive bound, so
                    // each string array must hold at least one entry.
                    final int chosen = new Random().nextInt(HorizonWorldLoadingStatusTextUpdater.this.mTextSets[textIndex].length);
                    if (HorizonWorldLoadingStatusTextUpdater.this.statusText != null) {
                        HorizonWorldLoadingStatusTextUpdater.this.statusText.setText(HorizonWorldLoadingStatusTextUpdater.this.mTextSets[textIndex][chosen]);
                        // Fade-in takes 140 ms, after which the fade-out waits 3000 ms and lasts
                        // 360 ms, ending 3500 ms into the cycle, before the next run at 4000 ms.
                        HorizonWorldLoadingStatusTextUpdater.this.statusText.animate().alpha(1.0f).setDuration(140L).setStartDelay(0L).withEndAction(() -> {
                            // The last text stays visible
                            if (!lastElement && HorizonWorldLoadingStatusTextUpdater.this.statusText != null) {
                                HorizonWorldLoadingStatusTextUpdater.this.statusText.animate().alpha(0.0f).setDuration(360L).setStartDelay(3000L);
                            }
                        });
                    }
                    // If release has cleared cycleRunnable, no further run is posted.
                    if (HorizonWorldLoadingStatusTextUpdater.this.cycleRunnable != null) {
                        HorizonWorldLoadingStatusTextUpdater.this.handler.postDelayed(HorizonWorldLoadingStatusTextUpdater.this.cycleRunnable, 4000L);
                    }
                }
            };
            // The first run is posted with no delay, so the first text appears as soon as the
            // handler gets to it.
            this.handler.postDelayed(this.cycleRunnable, 0L);
        }
    }

    /**
     * When no cycle is running it only traces; the text already on screen and any fade in progress
     * are left as they are.
     */
    public final void release() {
        TraceLog.log(TAG, "release");
        if (this.cycleRunnable != null) {
            this.handler.removeCallbacks(this.cycleRunnable);
            this.cycleRunnable = null;
        }
    }
}
