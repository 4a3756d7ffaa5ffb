package com.facebook.lake.features.liveavatar.data.platformevent

import com.facebook.jni.annotations.DoNotStripAny

/** The engine's channel for platform events, handed to native code by ISparkPlatformProxy. */
@DoNotStripAny
interface IPlatformEventsProxy
