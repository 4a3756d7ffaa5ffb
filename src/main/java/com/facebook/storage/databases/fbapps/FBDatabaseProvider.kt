package com.facebook.storage.databases.fbapps

import android.app.Application
import android.content.Context
import com.facebook.database.supplier.IDatabaseSupplier
import com.facebook.database.supplier.SharedSQLiteSchemaPart
import com.facebook.database.threadchecker.DbThreadChecker
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.storage.DatabasesRegistry
import com.facebook.storage.cask.plugins.scope.DefaultUserScopeController.UserScopeConfigWithUser
import com.facebook.storage.common.move.PathMigrator
import com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplier
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.google.common.collect.ImmutableList
import java.io.File

@ScopedOn(Application::class)
class FBDatabaseProvider
@Inject
constructor(
    private val kinjector: KInjector,
) : IDatabaseProvider {
  private val appContext by ApplicationScope.injectLazy<Context>(UL.id.cq)
  private val disallowUIThreadChecker by ApplicationScope.injectLazy<DbThreadChecker>(UL.id.jE)
  private val scopedDbController by ApplicationScope.injectLazy<FBDatabaseUserScopeController>(UL.id.jF)
  private val supplier by ApplicationScope.injectLazy<FBAppsStorageDependencySupplier>(UL.id.jD)

  private val databasePathFactory by lazy { FBDatabasePathFactory.create(appContext) }

  override fun get(
      configId: Int,
      schemaParts: ImmutableList<out SharedSQLiteSchemaPart>,
      overrides: DatabaseConfigOverrides?,
      listener: DatabaseListener?
  ): IDatabaseSupplier {
    // The config overrides when using a scoped db are different because the database
    // config that we pass in has the scoped database name 'x.db', however the real
    // db name carries the unique id of the scope as well
    //
    // - Make sure the database name is being set properly with the scoped info when using overrides
    // - Move any potentially different database
    val databaseName = getDatabaseNameWithOverrides(configId, overrides)
    val databaseNameOverride = overrides?.databaseName

    // Only a non-blank override name that differs from the resolved scoped name triggers the
    // delete or move below; a matching name is already at the right path and is left alone.
    if (!databaseNameOverride.isNullOrBlank() && databaseNameOverride != databaseName) {
      // We need to account for when a caller specifies a custom database name
      if (overrides!!.deleteExisting) {
        // we want to reset the state, wipe out existing db
        deleteDatabaseFiles(databaseNameOverride)
      } else {
        val dir = databasePathFactory.getDatabaseDirectory()
        val potentialExistingDb = File(dir, databaseName)

        // When files under the resolved name already exist they take priority; the files under the
        // override name are moved to the trash unless keepExisting is set, and the two are never
        // merged.
        if (potentialExistingDb.exists()) {
          // The db already exists, unless the caller wants to keep it we remove the
          // 'previously used' db
          if (!overrides.keepExisting) {
            deleteDatabaseFiles(databaseNameOverride)
          }
        } else {
          // Does this database already exist, if so, migrate it
          for (file in databasePathFactory.getDatabaseFiles(databaseNameOverride)) {
            // replaceFirst swaps the first literal occurrence of the override name, so side files
            // keep their suffix; with override "x.db" and resolved "y.db", "x.db-journal" becomes
            // "y.db-journal".
            val newName = file.name.replaceFirst(databaseNameOverride, databaseName)
            val newFile = File(dir, newName)

            PathMigrator.move(file, newFile, false)
          }
        }
      }
    }

    val threadChecker =
        overrides?.threadChecker ?: disallowUIThreadChecker

    val supplier =
        GenericDatabaseSupplier(
            appContext, // use application context to prevent leaks
            threadChecker,
            schemaParts,
            databaseName,
            overrides,
            listener)

    val databaseConfig = DatabasesRegistry.getUserScopeForId(configId)

    // Unscoped databases return here, so they get no metadata write, no regeneration and no entry
    // in databaseSuppliers, which means clearInstance cannot reach them.
    if (!databaseConfig.scoped) {
      return supplier
    }

    val userIdScope = scopedDbController.getStorageScopeForConfig(configId, overrides)

    val metadataConfig = DatabasesRegistry.getUserScopeForId(configId)

    if (!metadataConfig.ignoreUserMismatch) {
      // Compare the user stored in the metadata with the current scope
      val scopedId = scopedDbController.metadataStore.get(databaseName, "user_id") as? String ?: ""

      // If we know we have a 'current user' and they differ from the current
      // controller scope, we want to remove the in memory instance as it was
      // started with an invalid scope. This way the new instance will be properly
      // configured.
      if (!scopedId.isNullOrBlank() && userIdScope.userId != scopedId) {
        // This runs before the new supplier is tracked, so only earlier suppliers for this name
        // are cleared; if none are open, the files with this name are moved to the trash.
        scopedDbController.clearInstance(databaseName)
      }
    }

    // Write metadata in the background, this will prevent stalling the UI
    scopedDbController.createUpdaterExecutor.execute {
      // The stored metadata carries the registered name, or the scoped base name when there is
      // none, while the store key is the resolved per-scope name.
      val name =
          DatabasesRegistry.getDatabaseName(configId)
              ?: DatabasesRegistry.getScopedDatabaseName(configId)
      val userScopeConfigWithUser =
          UserScopeConfigWithUser(
              name,
              metadataConfig,
              userIdScope,
              System.currentTimeMillis())
      val metadata = userScopeConfigWithUser.toMetadata()
      // This runs on a serial executor, so writes apply in submission order, but a read right
      // after get() may not see this one yet.
      scopedDbController.metadataStore.put(databaseName, metadata)
    }

    // Without regeneration the generic supplier above is handed out as is,
    // otherwise it is recreated once the scope changes.
    val resolvedSupplier: IDatabaseSupplier =
        when {
          overrides?.skipRegeneration == true -> supplier
          else ->
              RegeneratingDatabaseSupplier(
                  supplier, {
                    // The scope is captured when the supplier is built and compared with equals;
                    // once it differs, get() runs again with the same arguments, giving a supplier
                    // and a metadata write for the new scope.
                    userIdScope != scopedDbController.getStorageScopeForConfig(configId, overrides)
                  }, {
                    get(configId, schemaParts, overrides, listener)
                  })
        }

    // Track the supplier so that clearing the instance can reach it
    synchronized(scopedDbController.databaseSuppliers) {
      // Weak keys let suppliers nobody references drop out; clearInstance reads this map under the
      // same lock.
      scopedDbController.databaseSuppliers[resolvedSupplier] = databaseName
    }
    return resolvedSupplier
  }

  override fun getDatabaseNameWithOverrides(
      configId: Int,
      configOverrides: DatabaseConfigOverrides?
  ): String {
    // An unknown config id throws IllegalStateException here.
    val databaseName =
        checkNotNull(DatabasesRegistry.getScopedDatabaseName(configId)) {
          "Database config id is not a valid database"
        }

    // Without a unique id in the scope the unscoped name is used
    val storageScope = scopedDbController.getStorageScopeForConfig(configId, configOverrides)
    // Without a uniqueId every scope resolves to the same base file name.
    val uniqueId = storageScope.uniqueId ?: return databaseName

    return databasePathFactory.getScopedName(databaseName, uniqueId)
  }

  /**
   * This gets all files matching the supplier base name, and moves them to the trash
   */
  private fun deleteDatabaseFiles(supplierBaseName: String) {
    databasePathFactory.getDatabaseFiles(supplierBaseName).forEach { file -> this.supplier.moveToTrash(file) }
  }
}
