package com.lorletix.twilight.brirenex.modules.analytics;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;

class XOCSessionManager$1 implements FBLoginAuthHelper.AuthChangeListener
{
    final XOCSessionManager sessionManager;
    
    XOCSessionManager$1(final XOCSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
    
    /**
     * Runs when login changes. A null FBLoginAuthHelper.b result ends the session; otherwise the
     * session takes the new identity.
     */
    @Override
    public final void a() {
        if (FBLoginAuthHelper.getUserId(this.sessionManager.context) == null) {
            this.sessionManager.endSession();
        }
        else {
            this.sessionManager.onIdentityChanged();
        }
    }
}
