/*
 * Runs a periodic visibility scan on a Handler. While running is true, scanTask reads the clock,
 * gets the visible rects from the container and opens a reducer frame. It then tests every
 * registered node against every visible rect, feeds each hit to the reducer, closes the frame,
 * notifies the optional listener and reposts itself 100 ms later. The rect fields and the node
 * list are scratch storage reused on every run, so scans belong on the handler's thread. The node
 * list must be empty when a scan starts and is cleared when it ends.
 */
package com.dalnera.common.viewpoint.core;

import android.graphics.Rect;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.facebook.common.time.MonotonicClock;
import com.facebook.infer.annotation.Nullsafe;
import com.meta.analytics.dsp.uinode.DspViewableNode;

import java.util.ArrayList;
import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ViewpointScanner {
    final Handler handler;
    public boolean running = false;
    @Nullable
    public ViewpointManager.ViewpointScanListener listener;
    final MonotonicClock clock;
    public final ViewpointSnapshotReducer reducer;
    final ViewpointRegistry registry;
    final ViewpointContainer container;
    final Rect nodeRect = new Rect();
    final Rect parentRect = new Rect();
    final List<DspViewableNode> nodes = new ArrayList<>();
    final List<Rect> visibleRects = new ArrayList<>();
    /**
     * Runs one scan and then schedules the next; once running is false, the next run does nothing
     * and reposts nothing, which ends the loop.
     */
    final Runnable scanTask = new Runnable() {
        private final int delayMs = 100;

        @Override
        public void run() {
            if (ViewpointScanner.this.running) {
                long frameTime = ViewpointScanner.this.clock.now();
                ViewpointScanner.this.container.collectVisibleRects(ViewpointScanner.this.visibleRects);
                ViewpointScanner.this.reducer.beginFrame(frameTime, ViewpointScanner.this.visibleRects);
                // nodes is cleared only at the end of a scan, so a non-empty list means earlier
                // entries were left behind; the scan fails fast rather than mixing them into this
                // frame.
                if (!ViewpointScanner.this.nodes.isEmpty()) {
                    throw new IllegalStateException();
                }
                ViewpointScanner.this.registry.collectNodes(ViewpointScanner.this.nodes);
                for (DspViewableNode n : ViewpointScanner.this.nodes) {
                    ViewpointData data = ViewpointScanner.this.registry.getViewpointData(n);
                    for (Rect visibleRect : ViewpointScanner.this.visibleRects) {
                        // The same nodeRect and parentRect objects go to isViewable and then to
                        // the reducer, so whatever isViewable leaves in them is what gets
                        // recorded. A node matched by two visible rects is recorded twice in one
                        // frame, which the reducer allows.
                        if (n.isViewable(ViewpointScanner.this.nodeRect, ViewpointScanner.this.parentRect, visibleRect)) {
                            // The invalid viewpoint is compared by instance
                            if (data != ViewpointData.INVALID) {
                                ViewpointScanner.this.reducer.recordVisibility(data, ViewpointScanner.this.nodeRect, ViewpointScanner.this.parentRect);
                            }
                        }
                    }
                }
                ViewpointScanner.this.reducer.finishFrame();
                if (ViewpointScanner.this.listener != null) {
                    ViewpointScanner.this.listener.onScan();
                }
                // Clearing before the repost lets the emptiness check pass on the next run.
                ViewpointScanner.this.nodes.clear();
                ViewpointScanner.this.handler.postDelayed(ViewpointScanner.this.scanTask, (long) this.delayMs);
            }

        }
    };

    public ViewpointScanner(ViewpointContainer container, MonotonicClock clock, ViewpointSnapshotReducer reducer, ViewpointRegistry registry, Handler handler) {
        this.container = container;
        this.clock = clock;
        this.reducer = reducer;
        this.registry = registry;
        this.handler = handler;
    }
}
