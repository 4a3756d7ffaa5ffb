package com.lorletix.quickpromotion.twilight.reactnative

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
class OcRnLogger @Inject constructor(private val kinjector: KInjector)
