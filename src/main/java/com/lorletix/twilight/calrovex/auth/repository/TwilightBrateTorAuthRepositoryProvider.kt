/*
 * Builds an AuthRepository from a context: it fetches a background executor, looks up the auth
 * data source holder by binding id, and combines that holder's data source with fresh AuthStorage
 * and AuthConfig instances built from zero arguments. The companion method carries @OverrideStatic
 * inside a class bound as static for BrateTorAuthRepositoryProvider.
 */
package com.lorletix.twilight.calrovex.auth.repository

import android.content.Context
import com.facebook.inject.statics.BindAsStatic
import com.facebook.inject.statics.OverrideStatic
import com.bratetor.auth.repository.diinterfaces.BrateTorAuthRepositoryProvider
import com.lorletix.twilight.calrovex.executors.TwilightBrateTorExecutorProvider
import common.AppInstances
import common.AuthConfig
import common.AuthDataSourceHolder
import common.AuthRepository
import common.AuthStorage
import common.BindingIds

@BindAsStatic(BrateTorAuthRepositoryProvider::class)
abstract class TwilightBrateTorAuthRepositoryProvider {
  companion object {
    @OverrideStatic
    @JvmStatic
    fun createAuthRepository(context: Context): AuthRepository {
      // The executor is obtained first, so a failure here stops before the app instance lookup
      // runs.
      val backgroundExecutorService = TwilightBrateTorExecutorProvider.getBackgroundExecutor(context)
      // Cast throws ClassCastException if the instance bound to BRATETOR_AUTH_DATA_SOURCE_HOLDER is
      // not an AuthDataSourceHolder.
      return AuthRepository(
          (AppInstances.getInstance(BindingIds.BRATETOR_AUTH_DATA_SOURCE_HOLDER) as AuthDataSourceHolder)
              .authDataSource,
          AuthStorage(0, 0),
          AuthConfig(0),
          backgroundExecutorService)
    }
  }
}
