/*
 * Declares an abstract type kept from stripping, constructible only within its module.
 */
package com.facebook.rp.platform.metaai.rsys.pregeneratesdp

import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
abstract class PregenerateSdpWrapper internal constructor()
