/*
 * Injectable class with no members, scoped on Application and tagged as an app job.
 */
package com.facebook.common.network

import android.app.Application
import com.facebook.common.appjobs.AppJob
import com.facebook.inject.ScopedOn
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
@AppJob
class NetworkManagerInit @Inject internal constructor()
