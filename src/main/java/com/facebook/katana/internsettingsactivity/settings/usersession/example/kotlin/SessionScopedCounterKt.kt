package com.facebook.katana.internsettingsactivity.settings.usersession.example.kotlin

import com.facebook.auth.usersession.FbUserSession
import com.facebook.inject.interfaces.Scoped
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

/**
 * Session scoped example class, created through dependency injection.
 */
class SessionScopedCounterKt @Inject constructor(
        private val kInjector: KInjector
) : Scoped<FbUserSession>
