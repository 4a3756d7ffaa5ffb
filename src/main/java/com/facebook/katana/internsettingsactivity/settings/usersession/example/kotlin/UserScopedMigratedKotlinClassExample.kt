package com.facebook.katana.internsettingsactivity.settings.usersession.example.kotlin

import com.facebook.auth.usersession.FbUserSession
import com.facebook.inject.interfaces.Scoped
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

/**
 * Example of a user scoped Kotlin class that is scoped to the [FbUserSession] and created
 * through injection.
 */
public class UserScopedMigratedKotlinClassExample @Inject constructor(
    private val kInjector: KInjector,
) : Scoped<FbUserSession>
