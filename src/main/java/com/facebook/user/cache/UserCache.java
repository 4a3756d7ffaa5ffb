/*
 * Declares an empty user cache interface scoped to a user session, and a nested callback marker
 * interface; both carry the sensitive-data annotation.
 */
package com.facebook.user.cache;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.inject.ScopedOn;
import com.facebook.messaging.privacyframework.annotations.ReceivesSensitiveData;

@ScopedOn(FbUserSession.class)
@ReceivesSensitiveData
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface UserCache {

    @ReceivesSensitiveData
    interface UserUpdatedCallback {
    }
}
