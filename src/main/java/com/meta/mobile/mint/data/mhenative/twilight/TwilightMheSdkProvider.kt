/*
 * Registers this class with the injector as the application-scoped MheSdkProvider binding and
 * exposes the SDK handle that Providers returns for the TWILIGHT_MHE_SDK key.
 */
package com.meta.mobile.mint.data.mhenative.twilight

import android.app.Application
import com.facebook.inject.BindAs
import com.facebook.inject.ScopedOn
import com.facebook.ultralight.Inject
import shared.MheSdkHandle
import shared.MheSdkKeys
import shared.MheSdkProvider
import shared.Providers

/**
 * Application-scoped [MheSdkProvider] that lazily supplies the Twilight MHE SDK handle.
 */
@ScopedOn(Application::class)
@BindAs(MheSdkProvider::class)
class TwilightMheSdkProvider @Inject constructor() : MheSdkProvider {
  @JvmField val mheSdk: MheSdkHandle = Providers.lazy(MheSdkKeys.TWILIGHT_MHE_SDK)
}
