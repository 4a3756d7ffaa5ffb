package com.facebook.auth.usersession

import X.UserIdentity
import android.os.Parcel
import android.os.Parcelable
import com.facebook.auth.viewercontext.ViewerContext

/**
 * Lets a session travel in a Parcel and be passed wherever a UserIdentity is expected. A session
 * that holds no ViewerContext throws when asked for one; the token getters read the ViewerContext.
 */
public interface FbUserSession : Parcelable, UserIdentity, FbUserSessionData {

  /** The user the session acts as; differs from [userId] when acting for another profile. */
  val sessionUserId: String
    get() = userId

  override val viewerContext: ViewerContext
    get() = throw IllegalStateException("This session has no ViewerContext.")

  val loggedInViewerContext: ViewerContext
    get() = viewerContext

  val accessToken: String?
    get() = viewerContext.authToken

  val sessionKey: String?
    get() = viewerContext.sessionKey

  val sessionSecret: String?
    get() = viewerContext.sessionSecret

  /** The id analytics use when the user is not known; the user id unless a session says otherwise. */
  val anonymousId: String
    get() = userId

  val isEmpty: Boolean
    get() = userId == "0"

  val sessionType: String
    get() = javaClass.simpleName

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(sessionUserId)
  }

  companion object {
    /**
     * The session of user "0": nobody is logged in. Read on each use: initialising
     * LoggedOutFbUserSession initialises this interface first, so a stored copy could stay null.
     */
    val GUEST_SESSION: FbUserSession
      get() = LoggedOutFbUserSession.loggedOutSession
  }
}
