/*
 * Exposes the viewer context an object carries, which may be null.
 */
package com.facebook.graphql.executor.viewercontext;

import androidx.annotation.Nullable;

import com.facebook.auth.viewercontext.ViewerContext;

public interface HasViewerContext<T> {
    @Nullable
    ViewerContext getViewerContext();
}
