/*
 * Polls a player on the main looper. Each run reads a value from the player, passes it to the
 * callback and reposts itself after intervalMs, until stop cancels the pending post and clears
 * player and callback. TrimmingVideoPlayer.setProgressTracking fills the fields and posts the
 * first run.
 */
package com.lorletix.twilight.modules.trimming;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public class TrimmingProgressUpdater implements Runnable {
    @Nullable SimpleExoPlayer player;
    @Nullable ProgressCallback callback;

    boolean active;
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Works out to 1000 ms.
     */
    public static final int UPDATE_INTERVAL_MS = (int) TimeUnit.SECONDS.toMillis(1);
    int intervalMs = UPDATE_INTERVAL_MS;

    public interface ProgressCallback {
        void onProgress(int progress);
    }

    @Override
    public void run() {
        SimpleExoPlayer player = this.player;
        ProgressCallback callback = this.callback;
        // Checked on every run, so a run already queued after stop or deactivation ends the loop
        // without reposting.
        if (player == null || callback == null || !this.active) {
            return;
        }
        int progress = (int) player.c.g();
        this.player.f();
        callback.onProgress(progress);
        this.handler.postDelayed(this, (long) this.intervalMs);
    }

    public final void stop() {
        this.handler.removeCallbacks(this);
        this.callback = null;
        this.player = null;
        this.active = false;
    }
}
