/*
 * Shared placeholder session standing for no user: the credential getters return null, the user id
 * is "0", isEmpty is true, and both viewer-context getters throw, so callers must check isEmpty
 * before asking for a context.
 */
package com.facebook.auth.usersession.legacy;

import androidx.annotation.Nullable;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.auth.usersession.FbUserSession;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LegacyNullFbUserSession implements FbUserSession {
    @Deprecated
    public static FbUserSession INSTANCE = new LegacyNullFbUserSession();

    /**
     * Private constructor, so INSTANCE is how callers get this session.
     */
    private LegacyNullFbUserSession() {
    }

    @Override
    public final String getAccessToken() {
        return null;
    }

    @Override
    public final String getSessionKey() {
        return null;
    }

    @Override
    public final String getSessionSecret() {
        return null;
    }

    @Override
    @Nullable
    public final ViewerContext getViewerContext() {
        // Despite @Nullable this never returns null; it always throws.
        throw new IllegalStateException("This is an empty Session. It does not have a ViewerContext.");
    }

    @Override
    @Nullable
    public final ViewerContext getLoggedInViewerContext() {
        throw new IllegalStateException("This is an empty Session. It does not have a loggedInViewerContext.");
    }

    @Override
    public final String getUserId() {
        return "0";
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final String getSessionType() {
        return "LEGACY_NULL_FB_USER_SESSION";
    }
}
