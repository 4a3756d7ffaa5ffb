package com.facebook.auth.usersession

import X.UserIdentity
import android.os.Parcelable

/**
 * Lets a session travel in a Parcel and be passed wherever a UserIdentity is expected.
 */
public interface FbUserSession : Parcelable, UserIdentity
