/*
 * Handle returned by a push; closing it undoes that push, and NO_OP is the handle for pushes that
 * changed nothing.
 */
package com.facebook.auth.viewercontext;

import com.facebook.infer.annotation.Nullsafe;

import java.io.Closeable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface PushedViewerContext extends Closeable {
    public static final PushedViewerContext NO_OP = new PushedViewerContext() {
        @Override
        public void close() {
        }
    };

    @Override
    void close();
}
