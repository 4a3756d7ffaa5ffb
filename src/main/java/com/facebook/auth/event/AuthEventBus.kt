/*
 * Application-scoped subclass of FbEventBus typed for FbEventSubscriber and FbEvent, built by
 * injection with a KInjector; its publishing and subscribing behavior all comes from the base
 * class.
 */
package com.facebook.auth.event

import android.app.Application
import com.facebook.content.event.FbEvent
import com.facebook.content.event.FbEventBus
import com.facebook.content.event.FbEventSubscriber
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

/**
 * The event bus for login-related events.
 */
@ScopedOn(Application::class)
class AuthEventBus
@Inject
constructor(
        private val kInjector: KInjector
        ) : FbEventBus<FbEventSubscriber<*>, FbEvent>()
