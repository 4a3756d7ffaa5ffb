package com.facebook.libraries.access.control.base

import android.content.Context
import libraries.access.src.main.base.api.FXAccessLibraryBase
import libraries.access.src.main.base.api.FXAccessLibraryConvertor
import libraries.access.src.main.base.common.FXAccessLibraryAccountRequestItem
import libraries.access.src.main.base.common.FXAccessLibraryConstants
import libraries.access.src.main.base.common.FXAccountItem
import libraries.access.src.main.base.common.SsoCredentialsEnvelope
import libraries.access.src.main.base.common.SsoSource
import libraries.access.src.main.base.contentprovider.repo.BaseSsoProviderRepository
import libraries.access.src.main.base.contentprovider.repo.SsoLogger
import libraries.access.src.main.base.logging.logger.AccessLibraryLogger
import libraries.access.src.main.contentprovider.repo.SsoProviderRepository

/**
 * Reads the active account of each asked app of the family: from the app's signature-checked
 * provider, else from the device's AccountManager. Subclasses supply the config and the loggers.
 */
abstract class FamilyAppsAuthDataFetcher {
  abstract fun a(): Boolean

  abstract fun b(): String

  abstract fun c(): Boolean

  abstract fun d(): String

  abstract fun getSsoLogger(): SsoLogger

  abstract fun getAccessLibraryLogger(): AccessLibraryLogger

  fun getAuthDataList(
      context: Context,
      sources: Set<SsoSource>,
      callerName: String,
      tag: String
  ): List<SsoCredentialsEnvelope> = fetchSsoCredentials(context, sources, callerName, tag)

  fun fetchSsoCredentials(
      context: Context,
      sources: Set<SsoSource>,
      callerName: String,
      tag: String
  ): List<SsoCredentialsEnvelope> {
    val builder = SsoProviderRepository.Builder().setLogger(getAccessLibraryLogger())
    builder.ssoLogger = getSsoLogger()
    val repository = builder.build()
    val accounts = ArrayList<FXAccountItem>()
    for (source in sources) {
      val appSource = BaseSsoProviderRepository.toAppSource(source) ?: continue
      val request =
          FXAccessLibraryAccountRequestItem(
              appSource, FXAccessLibraryConstants.CredentialSource.ACTIVE_ACCOUNT, callerName, null)
      val fromProvider = FXAccessLibraryBase.loadAccounts(context, repository, request)
      accounts.addAll(
          if (fromProvider.isEmpty()) FXAccessLibraryBase.loadAccountManagerAccounts(context, request)
          else fromProvider)
    }
    return FXAccessLibraryConvertor.convertAccounts(accounts)
  }
}
