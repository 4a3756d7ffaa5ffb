package com.facebook.lake.features.liveavatar.app.di

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory
import com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr.ILakeMheEngineWrapper
import com.facebook.lake.platform.platformstate.PlatformStateProvider
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.tigon.iface.TigonServiceHolder
import com.facebook.xanalytics.XAnalyticsHolder

/**
 * Instances are passed to the native initHybrid of CoreLiveAvatar and CoreMhe. DoNotStripAny keeps
 * these methods from being removed or renamed during shrinking.
 */
@DoNotStripAny
interface IDependencyInjection {
  /**
   * Callback to fetch oauth token
   *
   * @return oauth token string
   */
  fun oauthToken(): String?

  /** Callback to fetch whether or not we are in DarkMode */
  fun isDarkModeEnabled(): Boolean

  /** Callback to fetch auth tigon */
  fun authTigon(): TigonServiceHolder

  /** Callback to fetch un-auth tigon */
  fun unAuthTigon(): TigonServiceHolder

  /** Callback to fetch XAnalytics */
  fun falcoLogger(): XAnalyticsHolder

  /** Callback to fetch the platform state provider */
  fun platformStateProvider(): PlatformStateProvider

  /**
   * Callback to fetch async executor
   *
   * @return async executor factory
   */
  fun asyncExecutorFactory(): AndroidAsyncExecutorFactory

  /**
   * Callback to fetch cached directory for first-party avatars
   *
   * @return cached directory for first-party avatars
   */
  fun firstPartyAvatarCacheDir(): String

  /**
   * Callback to fetch cached directory for third-party avatars
   *
   * @return cached directory for third-party avatars
   */
  fun thirdPartyAvatarCacheDir(): String

  /**
   * Callback to fetch endpoint for GraphQL calls
   *
   * @return endpoint for GraphQL calls
   */
  fun graphQLEndpoint(): String

  /**
   * Callback to fetch mhe streaming engine wrapper
   *
   * @return mhe streaming engine wrapper
   */
  fun hsrStreamingEnginePlatformWrapper(isEditor: Boolean): ILakeMheEngineWrapper

}
