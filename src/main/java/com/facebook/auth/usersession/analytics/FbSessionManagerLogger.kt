package com.facebook.auth.usersession.analytics

import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

class FbSessionManagerLogger @Inject constructor(private val kinjector: KInjector)
