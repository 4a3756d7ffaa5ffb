package common

import android.content.Context
import android.content.res.Configuration
import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory
import com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr.ILakeMheEngineWrapper
import com.facebook.inject.FbInjector
import com.facebook.lake.features.liveavatar.app.di.IDependencyInjection
import com.facebook.lake.platform.platformstate.PlatformStateProvider
import com.facebook.lake.shared.contracts.client.IContractPlatformDI
import com.facebook.tigon.iface.TigonServiceHolder
import com.facebook.tigon.oktigon.OkTigonServiceHolder
import com.facebook.ultralight.UL
import com.facebook.xanalytics.XAnalyticsHolder
import com.facebook.xanalytics.XAnalyticsProvider
import java.io.File
import java.util.concurrent.Executors
import okhttp3.OkHttpClient

/**
 * What the native Lake core of one session store is handed: the user's token, the networks,
 * analytics, executors, cache folders and GraphQL endpoint.
 */
class LakeDependencies(private val store: SessionStore) : IDependencyInjection, IContractPlatformDI {
  private val context: Context
    get() = FbInjector.getApplicationContext()!!

  private val client = OkHttpClient()

  private val executors = AndroidAsyncExecutorFactory(Executors.newCachedThreadPool())

  override fun oauthToken(): String? = store.session.accessToken

  override fun isDarkModeEnabled(): Boolean =
      (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
          Configuration.UI_MODE_NIGHT_YES

  /** Requests carry the user's token when the session has one. */
  override fun authTigon(): TigonServiceHolder =
      OkTigonServiceHolder(
          client
              .newBuilder()
              .addInterceptor { chain ->
                val token = oauthToken()
                val request = chain.request()
                chain.proceed(
                    if (token == null) request
                    else request.newBuilder().header("Authorization", "OAuth $token").build())
              }
              .build())

  override fun unAuthTigon(): TigonServiceHolder = OkTigonServiceHolder(client)

  override fun falcoLogger(): XAnalyticsHolder =
      FbInjector.lookup<XAnalyticsProvider>(UL.id.vU, null).holder

  override fun platformStateProvider(): PlatformStateProvider = PlatformStateProvider()

  override fun asyncExecutorFactory(): AndroidAsyncExecutorFactory = executors

  override fun executor(): AndroidAsyncExecutorFactory = executors

  override fun cacheDir(): String = File(context.cacheDir, "lake").path

  override fun firstPartyAvatarCacheDir(): String = File(context.cacheDir, "lake/avatar_1p").path

  override fun thirdPartyAvatarCacheDir(): String = File(context.cacheDir, "lake/avatar_3p").path

  override fun graphQLEndpoint(): String =
      System.getProperty("api.endpoint", "https://graph.platform.example") + "/graphql"

  /** The app builds no MHE streaming engine for Lake. */
  override fun hsrStreamingEnginePlatformWrapper(isEditor: Boolean): ILakeMheEngineWrapper =
      throw UnsupportedOperationException("No MHE streaming engine for Lake")
}
