/*
 * Connects the lifecycle controller to the scanner. Construction installs a listener that starts
 * the scan loop on onStart. On onStop, the listener cancels the pending scan and runs one frame
 * with nothing recorded, so that, with the reducer shown here, every viewpoint from the last scan
 * is dispatched as EXIT.
 */
package com.dalnera.common.viewpoint.core;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ViewpointWatcher {
    @Nullable
    @VisibleForTesting
    public static ViewpointWatcher instance;

    public final ViewpointScanner scanner;
    public final ViewpointRegistry registry;

    public ViewpointWatcher(ViewpointLifecycleController lifecycleController, ViewpointScanner scanner, ViewpointRegistry registry) {
        this.registry = registry;
        this.scanner = scanner;

        // Replaces any listener already set on the controller.
        lifecycleController.listener = new ViewpointWatcher.LifecycleControllerListener(scanner);
    }

    static class LifecycleControllerListener implements ViewpointLifecycleController.OnLifecycleEventListener {
        private final ViewpointScanner scanner;

        private LifecycleControllerListener(ViewpointScanner scanner) {
            this.scanner = scanner;
        }

        @Override
        public final void onStart() {
            // The running check stops a second onStart from posting a second scan loop.
            if (!this.scanner.running) {
                this.scanner.running = true;
                this.scanner.handler.post(this.scanner.scanTask);
            }
        }

        @Override
        public final void onStop() {
            // The listener is notified on every stop, even when the scanner was not running.
            if (this.scanner.listener != null) {
                this.scanner.listener.onScan();
            }

            if (this.scanner.running) {
                // Removing the queued scan first means no scan frame runs between this closing
                // frame and the stop.
                this.scanner.handler.removeCallbacks(this.scanner.scanTask);
                long frameTime = this.scanner.clock.now();
                if (!this.scanner.nodes.isEmpty()) {
                    throw new IllegalStateException();
                }

                this.scanner.container.collectVisibleRects(this.scanner.visibleRects);
                // No recordVisibility call comes between these two calls, so the frame holds no
                // current viewpoints and everything seen last frame falls into the exit path.
                this.scanner.reducer.beginFrame(frameTime, this.scanner.visibleRects);
                this.scanner.reducer.finishFrame();
            }

            this.scanner.running = false;
        }
    }
}
