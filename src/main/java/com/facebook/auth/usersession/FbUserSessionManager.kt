/*
 * Declares an injectable SessionManager for FbUserSession that adds no members of its own and is
 * scoped to Application.
 */
package com.facebook.auth.usersession

import android.app.Application

import com.facebook.hydra.SessionManager
import com.facebook.inject.interfaces.Scoped
import com.facebook.ultralight.Inject

public class FbUserSessionManager @Inject constructor() : SessionManager<FbUserSession>(0.toByte()), Scoped<Application>
