package com.facebook.storage.databases.fbapps

import android.app.Application
import android.content.Context
import com.facebook.database.supplier.IDatabaseSupplier
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.storage.DatabasesRegistry
import com.facebook.storage.cask.plugins.scope.DefaultUserScopeController
import com.facebook.storage.cask.plugins.scope.DefaultUserScopeController.UserScopeConfigWithUser
import com.facebook.storage.config.metadata.IMetadataStore
import com.facebook.storage.config.privacy.StorageScope
import com.facebook.storage.config.userscope.UserScopeConfig
import com.facebook.storage.supplier.core.ISupplierWithExecutors
import com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplier
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import org.json.JSONObject
import java.util.WeakHashMap
import java.util.concurrent.Executor

@ScopedOn(Application::class)
class FBDatabaseUserScopeController
@Inject
constructor(private val kinjector: KInjector) : DefaultUserScopeController() {

  private val supplier by ApplicationScope.injectLazy<FBAppsStorageDependencySupplier>(UL.id.jD)

  private val appContext by ApplicationScope.injectLazy<Context>(UL.id.cq)

  internal val metadataStore: IMetadataStore by lazy {
    supplier.metadataStoreFactory.create(
        "db_provider_internals",
        "v1",
        "user_scope")
  }

  // Serial, so the metadata writes queued by get() run one at a time in order.
  internal val createUpdaterExecutor: Executor by lazy { supplier.createExecutor(ISupplierWithExecutors.Type.SERIAL) }

  private val databasePathFactory by lazy { FBDatabasePathFactory.create(appContext) }

  // manages references for used suppliers to clear when/if a destructive operation is executed
  internal val databaseSuppliers = WeakHashMap<IDatabaseSupplier, String>()

  /**
   * Gets the scope for a specific database config
   */
  fun getStorageScopeForConfig(configId: Int, configOverrides: DatabaseConfigOverrides?): StorageScope {
    val baseConfig = DatabasesRegistry.getUserScopeForId(configId)
    // customScopeUserId is null when there are no overrides; otherwise it is passed with the
    // app-wide scope.
    return getStorageScope(
        baseConfig,
        supplier.storageScope,
        configOverrides?.customScopeUserId)
  }

  override fun getUserScopeConfigs(): Map<String, UserScopeConfigWithUser> {

    val configs = mutableMapOf<String, UserScopeConfigWithUser>()

    // Get everything from metadata store
    val keyValues = metadataStore.getAll()
    // JSONObject throws on malformed text, and entries that fromJson cannot map are skipped; key!!
    // throws if the store yields a null key.
    keyValues.forEach { (key, value) ->
      val config = UserScopeConfigWithUser.fromJson(JSONObject(value))
      if (config != null) {
        configs[key!!] = config
      }
    }

    // Pull everything from known db names
    for (configId in intArrayOf(1702417767)) {

      val configName = DatabasesRegistry.getDatabaseName(configId)
      val config = DatabasesRegistry.getUserScopeForId(configId)

      // Skip databases that are not part of the user scoped library
      if (config === null || configName === null || !config.scoped) {
        continue
      }
      // Need to get the scoped database name to retrieve the current file paths
      val scopedDatabaseName = DatabasesRegistry.getScopedDatabaseName(configId)!!

      // The first component of each returned entry is used as the user id.
      val config2 = databasePathFactory.getScopedFiles(scopedDatabaseName, config.ignoreUserMismatch)

      // Find the set of matching user id's from the configuration
      val userIds =
          config2.map { (key) -> key }.distinct()

      for (userId in userIds) {

        // Make sure the metadata is not already present.
        // Databases using the UNSCOPED config are not added either.
        val newConfigName = databasePathFactory.getScopedName(scopedDatabaseName, userId)
        // Stored metadata wins over files found on disk; only scopes found on disk without
        // metadata get an entry, timestamped now.
        if (configs[newConfigName] != null || UserScopeConfig.UNSCOPED == config) {
          continue
        }

        val scopedConfig =
            UserScopeConfigWithUser(
                configName,
                config,
                StorageScope(userId),
                System.currentTimeMillis())
        configs[newConfigName] = scopedConfig
      }
    }

    return configs
  }

  override fun clearInstance(instanceIdentifier: String) {
    // Clear open suppliers
    val forgottenSuppliers = HashSet<IDatabaseSupplier>()
    synchronized(databaseSuppliers) {
      // A copy is taken under the lock so clearDatabase runs without holding it.
      forgottenSuppliers.addAll(
          databaseSuppliers.filter { entry -> entry.value == instanceIdentifier }.keys)
    }

    // Clear aggregate database metadata
    metadataStore.remove(instanceIdentifier)

    // Open suppliers clear their own files; the direct trash move happens only when none are
    // tracked for this name.
    if (forgottenSuppliers.isNotEmpty()) {
      // Clear each open supplier instance, ensure the databases are indeed being cleaned
      forgottenSuppliers.forEach { supplier -> supplier.clearDatabase() }
    } else {
      // Without an open supplier the files are moved to the trash directly
      databasePathFactory.getDatabaseFiles(instanceIdentifier).forEach { file -> supplier.moveToTrash(file) }
    }
  }

  fun resetScopes(deleteInstances: Boolean) {
    if (deleteInstances) {
      super.deleteAllInstances()
    } else {
      reset(null, null)
    }
  }
}
