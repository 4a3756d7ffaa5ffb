package com.lorletix.realtimeinfra.mns

import com.facebook.proguard.annotations.DoNotStrip

/** The options the native MNS HTTP client is built with; the native side reads them. */
@DoNotStrip
class MnsHttpClientOptions
