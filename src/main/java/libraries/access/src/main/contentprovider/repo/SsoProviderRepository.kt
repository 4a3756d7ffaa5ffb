/*
 * Supplies the base SSO repository with content provider clients obtained through a TrustedApp
 * whose allowed apps come from the SSO provider registry. The Builder creates the registry, the
 * credentials fetcher and the TrustedApp as soon as it is constructed, while both loggers can be
 * replaced before build(). The repository passes the registry, fetcher and loggers to the base
 * class and keeps the builder's TrustedApp for acquireContentProviderClient.
 */
package libraries.access.src.main.contentprovider.repo

import android.content.ContentProviderClient
import android.content.Context
import android.net.Uri
import com.facebook.secure.trustedapp.TrustedApp
import com.facebook.secure.trustedapp.signatures.AppSignatureHash
import libraries.access.src.main.base.common.BaseSsoProviderInfo
import libraries.access.src.main.base.contentprovider.provider.SsoProviderRegistry
import libraries.access.src.main.base.contentprovider.repo.BaseSsoProviderRepository
import libraries.access.src.main.base.contentprovider.repo.CredentialsFetcher
import libraries.access.src.main.base.contentprovider.repo.DefaultEmptySsoLogger
import libraries.access.src.main.base.contentprovider.repo.SsoLogger
import libraries.access.src.main.base.logging.logger.AccessLibraryLogger
import libraries.access.src.main.base.logging.structuredlogger.DefaultAccessLibraryBaseLogger
import libraries.access.src.main.contentprovider.provider.SsoProviderRegistryImpl

class SsoProviderRepository(builder: Builder) : BaseSsoProviderRepository(builder.registry, builder.credentialsFetcher,
  builder.ssoLogger, builder.accessLibraryLogger) {
  private val trustedApp: TrustedApp

  /**
   * Building this repository requires building a custom Trusted App with data from the SsoProviderRegistry.
   */
  class Builder {
    internal val registry: SsoProviderRegistry = SsoProviderRegistryImpl()
    internal val credentialsFetcher: CredentialsFetcher = CredentialsFetcher()
    /**
     * Property initializers run in declaration order, so registry must stay declared above this
     * line or buildTrustedApp would receive an uninitialized registry.
     */
    internal val trustedApp: TrustedApp = buildTrustedApp(registry)
    @JvmField var ssoLogger: SsoLogger = DefaultEmptySsoLogger()
    @JvmField var accessLibraryLogger: AccessLibraryLogger = DefaultAccessLibraryBaseLogger()

    /**
     * Replaces only accessLibraryLogger and returns the builder for chaining; ssoLogger is changed
     * through its public field instead.
     */
    fun setLogger(logger: AccessLibraryLogger): Builder {
      accessLibraryLogger = logger
      return this
    }

    fun build(): SsoProviderRepository = SsoProviderRepository(this)

    private companion object {
      fun buildTrustedApp(registry: SsoProviderRegistry): TrustedApp {
        val providers: List<BaseSsoProviderInfo> = registry.listSsoProviders()
        // Groups package names under their signature hash: two providers with hash H and packages
        // "a" and "b" yield H -> {a, b}, and a repeated package name under the same hash is kept
        // once.
        val providersBySignature: Map<AppSignatureHash, Set<String>> = providers
          .map { it.appSignatureHash() to it.packageName() }
          .groupBy { it.first }
          .map { (signatureHash, pairs) -> signatureHash to pairs.map { it.second }.toSet() }
          .toMap()
        return TrustedApp(providersBySignature)
      }
    }
  }

  override fun acquireContentProviderClient(context: Context, providerUri: Uri): ContentProviderClient? {
    return trustedApp.acquireProviderClient(context, providerUri)
  }

  /**
   * This block runs after the BaseSsoProviderRepository constructor, so trustedApp is not yet
   * assigned while that constructor executes.
   */
  init {
    trustedApp = builder.trustedApp
  }
}
