/*
 * Exposes end-to-end encryption key store operations and cloud backup of a keypair to JavaScript
 * as promise-based bridge methods. Each method first calls initModules, which creates E2eeModule
 * and CloudSyncManager around one shared local keypair store. If setup leaves the needed object
 * null, the method rejects with an initialization error code and stops. Otherwise it passes the
 * promise to a callback object, or builds a Task<Result> that is completed now or by a cloud
 * callback, then attaches ResultCallback. IllegalArgumentException or NullPointerException thrown
 * while the call is being started becomes a rejection with the exception message, or with the
 * method's default message when that message is null.
 */
package com.lorletix.twilight.modules

import common.CreateKeyStoreCallback
import common.DeleteKeyStoreCallback
import common.KeyStoreInfoCallback
import common.LoginCallback
import common.ObjectHelper
import common.ResetSecretCallback
import common.ResultCallback
import common.StringUtils
import common.TwilightE2EEModuleSpec

import android.util.Base64

import X.Utils as CoreUtils
import com.facebook.base.applicationholder.ApplicationHolder
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper
import com.facebook.common.concurrent.CompletableFuture as Task
import com.facebook.privacy.endtoendencryption.cloudsync.BackupFeatures as KeyType
import com.facebook.privacy.endtoendencryption.cloudsync.BlockStoreUnavailableException as BackupManagerNullException
import com.facebook.privacy.endtoendencryption.cloudsync.CloudSyncManager
import com.facebook.privacy.endtoendencryption.cloudsync.LocalKeyPairUnavailableException
import com.facebook.privacy.endtoendencryption.graphapimodules.OkHttpHandler as HttpClientAdapter
import com.facebook.privacy.endtoendencryption.storageimpl.EspBasedLocalSecureKeypairStore as LocalKeypairStore

import com.facebook.privacy.endtoendencryption.graphapimodules.E2eeModule
import com.facebook.privacy.endtoendencryption.userenabledkeymgr.CreateKeyStoreRequest
import com.facebook.privacy.endtoendencryption.userenabledkeymgr.LoginToKeyStoreRequest
import com.facebook.privacy.endtoendencryption.userenabledkeymgr.ResetUserSecretRequest
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.network.OkHttpClientProvider
import com.facebook.secure.backup.contracts.Result
import com.facebook.secure.backup.contracts.Result.Error as ErrorResult
import com.lorletix.twilight.e2ee.TwilightE2EEDeviceUUIDProvider as DeviceIdHelper

@ReactModule(name = TwilightE2EEModule.NAME)
class TwilightE2EEModule(reactContext: ReactApplicationContext) :
    TwilightE2EEModuleSpec(reactContext) {

  companion object {
    /**
     * Bridge name this class is registered under; getName returns the same constant.
     */
    const val NAME = "TwilightE2EEModule"
  }

  /**
   * Both fields stay null until initModules finds an access token, and are then assigned in the
   * same branch; while null, each bridge method retries setup on its next call.
   */
  var e2eeModule: E2eeModule? = null
  var cloudSyncManager: CloudSyncManager? = null

  /**
   * Runs the same lazy setup as initModules and returns the fixed code "ERROR", which callers use
   * when rejecting after a caught exception.
   */
  fun initAndGetErrorCode(promise: Promise): String {
    initModules()
    return "ERROR"
  }

  /**
   * Rebuilds both collaborators if either is null; an existing pair is reused. A null user ID
   * becomes "", so the keypair store file name is still built by StringUtils.joinKey from the
   * fixed prefix and that empty ID.
   */
  private fun initModules() {
    if (e2eeModule == null || cloudSyncManager == null) {
      val context = ApplicationHolder.get()
      val appID = FBLoginAuthHelper.getAccessToken(context)
      val userID = FBLoginAuthHelper.getUserId(context).orEmpty()
      val sessionProvider = OkHttpClientProvider.getOkHttpClient()
      val client = HttpClientAdapter(sessionProvider)
      val filename = StringUtils.joinKey("oculus_cloud_backup", userID)
      val keypairStore = LocalKeypairStore(filename, context)
      // Without an access token nothing is assigned, so callers see null fields and reject with
      // their initialization error codes.
      if (appID != null) {
        val module =
            E2eeModule(client, "graph.example", appID, "oculus_cloud_backup", keypairStore)
        e2eeModule = module
        module.changeSerializationFormat(1)

        // initialize CloudSyncManager
        val cloudSyncManager = CloudSyncManager(keypairStore, userID, context)
        this.cloudSyncManager = cloudSyncManager
      }
    }
  }

  override fun getName(): String {
    return NAME
  }

  @ReactMethod
  override fun resetUserSecret(config: ReadableMap, promise: Promise) {
    val defaultMessage = "Unknown error during resetting user secret"
    initModules()

    if (e2eeModule == null) {
      promise.reject("CREATION_ERROR", "Failed to initialize e2eeModule")
      return
    }

    var errorMessage: String? = null
    try {
      val userSecret: String =
          config.takeIf { it.hasKey("userSecret") }?.getString("userSecret") ?: throw CoreUtils.illegalArgument("userSecret is required")

      val maxLoginAttempt: Int? =
          if (config.hasKey("maxLoginAttempt")) {
            config.getInt("maxLoginAttempt")
          } else {
            null
          }

      // Metadata travels from JavaScript as Base64 text; for example "AQI=" decodes to the two
      // bytes 1 and 2. Malformed text makes Base64.decode throw IllegalArgumentException, which
      // the catch below turns into a rejection.
      val userMetadata: ByteArray? =
          if (config.hasKey("userMetadata")) {
            val rawData: String? = config.getString("userMetadata")
            rawData?.let { Base64.decode(it, Base64.DEFAULT) }
          } else {
            null
          }

      val resetUserSecretRequest =
          ResetUserSecretRequest(
              userSecret = userSecret,
              maxLoginAttempts = maxLoginAttempt,
              userMetadata = userMetadata,
          )
      // The return after handing off the request keeps the success path from reaching the
      // rejection at the end.
      e2eeModule!!.resetUserSecret(resetUserSecretRequest, ResetSecretCallback(promise))
      return
    } catch (e: IllegalArgumentException) {
      errorMessage = e.message
    } catch (e: NullPointerException) {
      errorMessage = e.message
    }
    // Reached only after a caught exception.
    promise.reject("ERROR", errorMessage ?: defaultMessage)
  }

  @ReactMethod
  override fun deleteKeyStore(promise: Promise) {
    val defaultMessage = "Unknown error during deleting key store"
    // Initialization failure rejects with "CREATION_ERROR", while a caught exception rejects with
    // the code returned here, "ERROR".
    val errorCode = initAndGetErrorCode(promise)

    if (e2eeModule == null) {
      promise.reject("CREATION_ERROR", "Failed to initialize e2eeModule")
      return
    }

    var errorMessage: String? = null
    try {
      e2eeModule!!.deleteKeyStore(DeleteKeyStoreCallback(promise))
      return
    } catch (e: IllegalArgumentException) {
      errorMessage = e.message
    } catch (e: NullPointerException) {
      errorMessage = e.message
    }
    promise.reject(errorCode, errorMessage ?: defaultMessage)
  }

  @ReactMethod
  override fun isLoggedInToKeyStore(promise: Promise) {
    val defaultMessage = "Unknown error during checking locally logged in status"
    val errorCode = initAndGetErrorCode(promise)

    if (e2eeModule == null) {
      promise.reject("LOGGEDIN_ERROR", "Failed to initialize e2eeModule")
      return
    }

    var errorMessage: String? = null
    try {
      // Unlike the callback-based methods, the value returned by isLoggedInToKeyStore is handed
      // with the promise to ObjectHelper.bindPromise.
      ObjectHelper.bindPromise(e2eeModule!!.isLoggedInToKeyStore(), promise)
      return
    } catch (e: IllegalArgumentException) {
      errorMessage = e.message
    } catch (e: NullPointerException) {
      errorMessage = e.message
    }
    promise.reject(errorCode, errorMessage ?: defaultMessage)
  }

  @ReactMethod
  override fun deleteLocalKeyStore(promise: Promise) {
    val defaultMessage = "Unknown error during deleting local key store"
    val errorCode = initAndGetErrorCode(promise)

    if (e2eeModule == null) {
      promise.reject("LOCAL_DELETE_ERROR", "Failed to initialize e2eeModule")
      return
    }

    var errorMessage: String? = null
    try {
      ObjectHelper.bindPromise(e2eeModule!!.deleteLocalKeyStore(), promise)
      return
    } catch (e: IllegalArgumentException) {
      errorMessage = e.message
    } catch (e: NullPointerException) {
      errorMessage = e.message
    }
    promise.reject(errorCode, errorMessage ?: defaultMessage)
  }

  @ReactMethod
  override fun getKeyStoreInfo(promise: Promise) {
    val defaultMessage = "Unknown error during getting key store info"
    val errorCode = initAndGetErrorCode(promise)

    if (e2eeModule == null) {
      promise.reject("CREATION_ERROR", "Failed to initialize e2eeModule")
      return
    }

    var errorMessage: String? = null
    try {
      e2eeModule!!.getKeyStoreInfo(KeyStoreInfoCallback(promise))
      return
    } catch (e: IllegalArgumentException) {
      errorMessage = e.message
    } catch (e: NullPointerException) {
      errorMessage = e.message
    }
    promise.reject(errorCode, errorMessage ?: defaultMessage)
  }

  @ReactMethod
  override fun createKeyStore(config: ReadableMap, promise: Promise) {
    val defaultMessage = "Failed to create Key Store"
    initModules()
    val e2eModule =
        e2eeModule ?: run {
          promise.reject("CREATION_ERROR", "Failed to initialize e2eeModule")
          return
        }
    var errorMessage: String? = null
    try {
      val userSecret: String =
          if (config.hasKey("userSecret")) {
            config.getString("userSecret") ?: throw CoreUtils.illegalArgument("userSecret is required")
          } else {
            throw CoreUtils.illegalArgument("userSecret is required")
          }

      val maxLoginAttempt: Int? =
          if (config.hasKey("maxLoginAttempt")) {
            config.getInt("maxLoginAttempt")
          } else {
            null
          }

      val userMetadata: ByteArray? =
          if (config.hasKey("userMetadata")) {
            val rawData: String? = config.getString("userMetadata")
            rawData?.let { Base64.decode(it, Base64.DEFAULT) }
          } else {
            null
          }

      val request =
          CreateKeyStoreRequest(
              userSecret = userSecret,
              maxLoginAttempts = maxLoginAttempt,
              userMetadata = userMetadata,
          )

      e2eModule.createKeyStore(request, CreateKeyStoreCallback(promise))
      return
    } catch (e: IllegalArgumentException) {
      errorMessage = e.message
    } catch (e: NullPointerException) {
      errorMessage = e.message
    }
    promise.reject("CREATION_ERROR", errorMessage ?: defaultMessage)
  }

  @ReactMethod
  override fun getDeviceUUID(promise: Promise) {
    // Does not touch initModules or either field, so it does not depend on the access token; it
    // resolves with whatever DeviceIdHelper returns for the React context.
    promise.resolve(DeviceIdHelper.getDeviceUuid(getReactApplicationContext()))
  }

  @ReactMethod
  override fun backupKeyToCloud(promise: Promise) {
    val defaultMessage = "Unknown error during backing up key to cloud"
    val errorCode = initAndGetErrorCode(promise)

    val manager =
        cloudSyncManager ?: run {
          promise.reject("BACKUP_TO_CLOUD_ERROR", "Failed to initialize cloudSyncManager")
          return
        }

    var errorMessage: String? = null
    try {
      val task = Task<Result>()
      val backupManager = manager.backupManager
      if (backupManager == null) {
        task.result = ErrorResult(BackupManagerNullException("backup manager is null"))
      } else {
        val keypairStore = manager.keystore
        if (keypairStore.isStoreEmpty()) {
          task.result = ErrorResult(LocalKeyPairUnavailableException("local key pair unavailable"))
        } else {
          val keypair = keypairStore.getKeypair()
          if (keypair != null) {
            val userId = manager.userId
            val keyType = KeyType.CAPYBARA_KEYPAIR
            Task<Any?>()
            // fetch the existing cloud key first; the callback uploads the local keypair
            backupManager
                .restore(userId, keyType)
                .whenComplete(CloudSyncManager.ToCloudCallback(keypair, task, manager))
          } else {
            task.result = ErrorResult(LocalKeyPairUnavailableException("local key pair unavailable"))
          }
        }
      }
      // The listener is attached after every branch. It covers a task already completed with an
      // error and one still waiting for ToCloudCallback.
      task.whenComplete(ResultCallback(promise, 2))
      return
    } catch (e: IllegalArgumentException) {
      errorMessage = e.message
    } catch (e: NullPointerException) {
      errorMessage = e.message
    }
    promise.reject(errorCode, errorMessage ?: defaultMessage)
  }

  @ReactMethod
  override fun restoreKeyFromCloud(promise: Promise) {
    val defaultMessage = "Unknown error during restoring key from cloud"
    initModules()
    val manager =
        cloudSyncManager ?: run {
          promise.reject("RESTORE_FROM_CLOUD_ERROR", "Failed to initialize cloudSyncManager")
          return
        }

    var errorMessage: String? = null
    try {
      val task = Task<Result>()
      val backupManager = manager.backupManager
      // Restore needs no local keypair, only a backup manager to fetch the cloud key.
      // FromCloudCallback completes the task.
      if (backupManager == null) {
        task.complete(ErrorResult(BackupManagerNullException("backup manager is null")))
      } else {
        val userId = manager.userId
        val keyType = KeyType.CAPYBARA_KEYPAIR
        Task<Any?>()
        backupManager
            .restore(userId, keyType)
            .whenComplete(CloudSyncManager.FromCloudCallback(manager, task))
      }
      task.whenComplete(ResultCallback(promise, 4))
      return
    } catch (e: IllegalArgumentException) {
      errorMessage = e.message
    } catch (e: NullPointerException) {
      errorMessage = e.message
    }
    promise.reject("ERROR", errorMessage ?: defaultMessage)
  }

  @ReactMethod
  override fun purgeKeyOnCloud(promise: Promise) {
    val defaultMessage = "Unknown error during purging key on cloud"
    val errorCode = initAndGetErrorCode(promise)
    val manager =
        cloudSyncManager ?: run {
          promise.reject("PURGE_ON_CLOUD_ERROR", "Failed to initialize cloudSyncManager")
          return
        }

    var errorMessage: String? = null
    try {
      // starts out failed; replaced by the delete task when a backup manager exists
      var task = Task<Result>()
      task.complete(ErrorResult(BackupManagerNullException("backup manager is null")))
      val backupManager = manager.backupManager
      if (backupManager != null) {
        val userId = manager.userId
        val keyType = KeyType.CAPYBARA_KEYPAIR
        Task<Any?>()
        // Reassigning task drops the pre-failed one, so the listener below is attached only to the
        // delete result.
        task = backupManager.delete(userId, keyType)
      }
      task.whenComplete(ResultCallback(promise, 3))
      return
    } catch (e: IllegalArgumentException) {
      errorMessage = e.message
    } catch (e: NullPointerException) {
      errorMessage = e.message
    }
    promise.reject(errorCode, errorMessage ?: defaultMessage)
  }

  @ReactMethod
  override fun loginToKeyStore(config: ReadableMap, promise: Promise) {
    val defaultMessage = "Failed to login to Key Store"
    initModules()
    val e2eModule =
        e2eeModule ?: run {
          promise.reject("CREATION_ERROR", "Failed to initialize e2eeModule")
          return
        }
    var errorMessage: String? = null
    try {
      val userSecret: String =
          config.takeIf { it.hasKey("userSecret") }?.getString("userSecret") ?: throw CoreUtils.illegalArgument("userSecret is required")
      val request = LoginToKeyStoreRequest(userSecret)
      // LoginCallback settles the promise once the login request finishes.
      e2eModule.loginToKeyStore(request, LoginCallback(promise))
      return
    } catch (e: IllegalArgumentException) {
      errorMessage = e.message
    } catch (e: NullPointerException) {
      errorMessage = e.message
    }
    promise.reject("LOGIN_ERROR", errorMessage ?: defaultMessage)
  }
}
