// Stands in for the garvoria runtime's script timer: a repeating or one-shot callback on the main looper.
package com.dalnera.common.garvoria;

import android.os.Handler;
import android.os.Looper;

public class GarvoriaTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable callback;
    private final long intervalMs;
    private final boolean repeats;
    private boolean stopped = true;
    private boolean released;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (stopped || released) {
                return;
            }
            callback.run();
            if (repeats) {
                handler.postDelayed(this, intervalMs);
            } else {
                stopped = true;
            }
        }
    };

    public GarvoriaTimer(Runnable callback, long intervalMs, boolean repeats) {
        this.callback = callback;
        this.intervalMs = intervalMs;
        this.repeats = repeats;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isReleased() {
        return released;
    }

    public void start() {
        if (released || !stopped) {
            return;
        }
        stopped = false;
        handler.postDelayed(tick, intervalMs);
    }

    public void stop() {
        stopped = true;
        handler.removeCallbacks(tick);
    }

    public void cancel() {
        stop();
        released = true;
    }
}
