/*
 * Concrete session holding three user ids that are checked at construction: none may be empty, and
 * unless the session id is "0", neither of the other two may be "0". Equality and hash depend only
 * on sessionUserId, so instances with different logged-in or underlying ids still compare equal.
 * userId reports the session id, and Parcelize builds the Parcel form from the three constructor
 * ids.
 */
package com.facebook.auth.usersession.manager

import X.CollectionUtils
import com.facebook.auth.usersession.FbUserSession
import java.util.concurrent.ConcurrentHashMap
import kotlinx.parcelize.Parcelize

/**
 * Implementation of [FbUserSession].
 *
 * @see FbUserSession
 */
@Parcelize
class FbUserSessionImpl(
    override val sessionUserId: String,
    val loggedInUserId: String,
    val underlyingUserId: String
) : FbUserSession {

    /**
     * Computed once from the constructor value, using the same "0" test as the interface's
     * isEmpty.
     */
    val isEmptySession = sessionUserId == "0"

    val attributes: ConcurrentHashMap<Int, Any> = CollectionUtils.newConcurrentHashMap()

    init {
        check(sessionUserId.isNotEmpty()) {
            "Session's user id cannot be empty. Use " +
                "FbUserSessionManager.EMPTY_FB_USER_SESSION to create an empty/loggedOut session."
        }
        check(loggedInUserId.isNotEmpty()) {
            "Session's logged-in user id cannot be empty. Use " +
                "FbUserSessionManager.EMPTY_FB_USER_SESSION for an empty/loggedOut session."
        }
        check(underlyingUserId.isNotEmpty()) {
            "Session's underlying account user id cannot be null nor empty. " +
                "Use FbUserSessionManager.EMPTY_FB_USER_SESSION for an empty/loggedOut session."
        }

        // For example, ("0","0","0") passes, while ("5","0","5") fails the first check below with
        // an IllegalStateException.
        if (!isEmptySession) {
            check(loggedInUserId != "0") {
                "LoggedInUserId is EMPTY_USER_ID. It should not be empty with a valid sessionUserId."
            }
            check(underlyingUserId != "0") {
                "UnderlyingAccountUserId is EMPTY_USER_ID. It should not be empty with a valid sessionUserId."
            }
        }
    }

    override val userId: String
        get() = sessionUserId

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only sessionUserId is compared, which keeps equals consistent with hashCode.
        return other is FbUserSessionImpl && this.sessionUserId == other.sessionUserId
    }

    override fun hashCode(): Int {
        return sessionUserId.hashCode()
    }

    override fun toString(): String {
        // The hex identity hash tells apart instances that compare equal.
        return "FbUserSession instance ${Integer.toHexString(System.identityHashCode(this))}, " +
            "session userId: $sessionUserId, loggedInId: $loggedInUserId, underlyingId: $underlyingUserId"
    }

    override fun describeContents(): Int {
        return 0
    }
}
