/*
 * Contract for finding the viewer context that code on the current thread acts as; push and pop
 * nest temporary overrides, and the getters differ in whether they may return null or throw.
 */
package com.facebook.auth.viewercontext;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface ViewerContextManager {
    PushedViewerContext pushViewerContext(@Nullable ViewerContext viewerContext);

    ViewerContext getLoggedInViewerContext();

    @Nullable
    ViewerContext getDefaultViewerContext();

    ViewerContext getViewerContextOrThrow();

    @Nullable
    ViewerContext getViewerContext();

    @Deprecated
    ViewerContext getNonNullViewerContext();

    @Nullable
    ViewerContext getNullableViewerContext();

    void popViewerContext();
}
