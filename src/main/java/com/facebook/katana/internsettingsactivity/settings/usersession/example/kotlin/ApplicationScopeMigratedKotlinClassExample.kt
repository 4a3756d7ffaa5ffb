package com.facebook.katana.internsettingsactivity.settings.usersession.example.kotlin

import com.facebook.auth.usersession.FbUserSession
import com.facebook.inject.interfaces.Scoped
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

/**
 * Example of a Kotlin class that receives its [FbUserSession] instance through injection
 * instead of looking it up through the [KInjector].
 */
public class ApplicationScopeMigratedKotlinClassExample
/**
 * The session comes in as a constructor argument, so each instance stays tied to the session it
 * was built for.
 */
@Inject
constructor(
  private val kInjector: KInjector,

  private val session: FbUserSession,
) : Scoped<FbUserSession>
