/*
 * Keeps the process-wide record of who is logged in as one immutable LoggedInUserState snapshot in
 * a volatile field. The constructor builds the first snapshot from persisted auth prefs, running a
 * one-time import of legacy keys or end-to-end test data, and adds the credentials store and
 * page-admin prefs. Each login path builds a new snapshot under stateLock and swaps it in, then
 * writes to preferences, the viewer context cache and the user session manager; clearLoggedInUser
 * swaps in a logged-out snapshot and wipes stored auth values. Readers read the field once and use
 * that snapshot without locking. User objects are loaded lazily from user data storage, and
 * callbacks are submitted to executors.
 */
package com.facebook.auth.datastore.impl

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.facebook.account.login.logging.eventlogger.LoginEventClientLogger
import com.facebook.auth.credentials.FacebookCredentials
import com.facebook.auth.datastore.impl.storage.CredentialsStore
import com.facebook.auth.prefs.AuthPrefKeys
import com.facebook.auth.ssoexperiment.SsoViaAccountManagerExperiment
import com.facebook.auth.status.MessengerAccountStatusVerificationUtil
import com.facebook.auth.userscope.FbUserSessionFactory
import com.facebook.auth.usersession.manager.FbUserSessionManager
import com.facebook.auth.viewercontext.ViewerContext
import com.facebook.auth.viewercontext.ViewerContextCache
import com.facebook.common.coldstartexperiments.loader.FbColdStartExperiments
import com.facebook.common.errorreporting.FbErrorReporter
import com.facebook.common.identifiers.SafeUUIDGenerator
import com.facebook.crudolib.prefs.LightSharedPreferences
import com.facebook.debug.log.BLog
import com.facebook.endtoend.EndToEnd
import com.facebook.fblibraries.fblogin.SsoToAccountManagerWriter
import com.facebook.inject.ApplicationScope
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.libraries.access.FBSharedStorageManager
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.privacy.datacollection.PrivacyDecision
import com.facebook.reliability.experiment.AndroidReliabilityExperiments
import com.facebook.testenv.TestEnvironment
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.facebook.user.model.User
import com.google.common.util.concurrent.SettableFuture
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ExecutorService
import javax.annotation.concurrent.GuardedBy
import javax.annotation.concurrent.Immutable
import javax.annotation.concurrent.ThreadSafe
import libraries.access.src.main.base.common.FXAccessLibraryConstants
import libraries.access.src.main.base.logging.logger.AccessLibraryLogger
import libraries.access.src.main.sharedstorage.common.ReplicatedStorageRequest
import libraries.access.src.main.sharedstorage.common.ReplicatedStorageRequestItem

@PrivacyDecision("internal_only_pending_privacy_review")
@ThreadSafe
@ScopedOn(Application::class)
class LoggedInUserSessionManagerV2
  @SuppressLint("ConstructorMayLeakThis")
  @Inject
  constructor(
    private val kinjector: KInjector,
  ) : LoggedInUserSessionManager {
    // Used as the log tag for BLog and as the caller tag passed to the shared account storage
    // helper.
    private val tag = "LoggedInUserSessionManagerV2"

    // Resolved eagerly at construction, as is fbUserSessionManager below, while the `by` delegated
    // fields resolve on first access; the init block reads it at once.
    private val authDataStorage: AuthDataStorage =
      ApplicationScope.getInstance(UL.id.authDataStorage) as AuthDataStorage
    private val userDataStorage: UserDataStorage by Ultralight.getLazy(
      UL.id.userDataStorage,
      kinjector.injector,
    )
    private val fbUserSessionManager: FbUserSessionManager =
      ApplicationScope.getInstance(UL.id.fbUserSessionManager) as FbUserSessionManager
    private val fbSharedPreferences: FbSharedPreferences by com.facebook.kinject.ApplicationScope.getLazy(
      UL.id.fbSharedPreferences,
    )
    private val fbErrorReporter: FbErrorReporter by com.facebook.kinject.ApplicationScope.getLazy(
      UL.id.fbErrorReporter,
    )
    private val context: Context by com.facebook.kinject.ApplicationScope.getLazy(UL.id.context)
    private val executorService: ExecutorService by com.facebook.kinject.ApplicationScope.getLazy(
      UL.id.executorService,
    )
    private val foregroundExecutor: ExecutorService by com.facebook.kinject.ApplicationScope.getLazy(
      UL.id.foregroundExecutor,
    )
    private val loginEventClientLogger: LoginEventClientLogger by Ultralight.getLazy(
      UL.id.loginEventClientLogger,
      kinjector.injector,
    )
    private val fbSharedAccountStorageHelper: FBSharedAccountStorageHelper by Ultralight.getLazy(
      UL.id.fbSharedAccountStorageHelper,
      kinjector.injector,
    )
    private val ssoHelper: SsoHelper by Ultralight.getLazy(UL.id.ssoHelper, kinjector.injector)
    private val viewerContextCache: ViewerContextCache by com.facebook.kinject.ApplicationScope.getLazy(
      UL.id.viewerContextCache,
    )
    private val userStatusVerificationUtil: MessengerAccountStatusVerificationUtil by Ultralight.getLazy(
      UL.id.userStatusVerificationUtil,
      kinjector.injector,
    )

    // Serializes every read-modify-write of loggedInUserState so that concurrent updates cannot
    // lose each other; plain reads skip the lock and rely on the field being volatile and the
    // snapshot being immutable.
    private val stateLock = Any()

    // Synchronized set; iterating it still requires holding its monitor, so callers copy it inside
    // synchronized(logoutCallbacks) before running anything.
    @GuardedBy("mLogoutCallbacks")
    private val logoutCallbacks: MutableSet<Runnable> =
      Collections.synchronizedSet(HashSet<Runnable>())

    @GuardedBy("mLoginCallbacks")
    private val loginCallbacks: MutableSet<Runnable> =
      Collections.synchronizedSet(HashSet<Runnable>())

    // Guards loggedInUserFuture so that only one saveLoggedInUser call takes the pending future
    // and completes it.
    private val futureLock = Any()

    // Ids seen as logged in during this process: added at construction and in saveCredentials, and
    // cleared only by clearLoggedInUser(false).
    private val loggedInUserIds: MutableSet<String> =
      Collections.synchronizedSet(HashSet<String>())

    // Assigned once in init before any other use, and afterwards replaced as a whole, never
    // mutated in place.
    @GuardedBy("mLoggedInUserStateLock")
    @Volatile
    private var loggedInUserState: LoggedInUserState

    // Resolved with the next user saved through saveLoggedInUser().
    @GuardedBy("mLoggedInUserFutureLock")
    private var loggedInUserFuture: SettableFuture<User>? = null

    // While true, updateAuthToken returns without changing anything.
    @Volatile
    private var loginDisabled = false

    /** @return whether disableLogin() has been called or not  */
    override val isLoginDisabled: Boolean
      get() = loginDisabled

    init {
      // experiment
      val coldStartExperiments =
        FbColdStartExperiments.getExperiments(context) as AndroidReliabilityExperiments
      // Publishes the cold-start experiment value into the writer's global enabled flag before any
      // SSO writes can happen.
      SsoToAccountManagerWriter.enabled.set(coldStartExperiments.isBackgroundSsoWriter())

      var viewerContext: ViewerContext
      // End-to-end runs only seed credentials from EndToEnd auth data when storage holds no viewer
      // context; setting is_imported keeps the legacy import in the else branch from running on a
      // later start.
      if (EndToEnd.isEnabled()) {
        viewerContext = authDataStorage.loadViewerContext()
        if (viewerContext == ViewerContext.EMPTY_VIEWER_CONTEXT) {
          val authData: EndToEnd.AuthData? = EndToEnd.getAuthData()
          if (authData != null) {
            val editor: LightSharedPreferences.Editor =
              authDataStorage.lightSharedPreferences.edit()
            AuthDataStorage.writeAccountData(
              authData.userId,
              authData.accessToken,
              authData.pageAdminUid,
              authData.pageAdminAccessToken,
              authData.sessionCookiesString,
              authData.secret,
              authData.sessionKey,
              authData.username,
              false,
              authData.analyticsClaim,
              editor,
            )
            editor.putBoolean("is_imported", true)
            editor.commit()
            viewerContext = authDataStorage.loadViewerContext()
          } else {
            viewerContext = ViewerContext.EMPTY_VIEWER_CONTEXT
          }
        }
      } else {
        val prefs = authDataStorage.lightSharedPreferences
        // is_imported marks the legacy-pref migration as done, so it runs at most once unless the
        // flag is removed.
        if (prefs.getBoolean("is_imported", false)) {
          viewerContext = authDataStorage.loadViewerContext()
        } else {
          // Import user id and access token from legacy shared prefs values.
          val editor: LightSharedPreferences.Editor =
            authDataStorage.lightSharedPreferences.edit()

          // Both the legacy uid and token must be non-empty; for example uid "123" with an empty
          // token gives an empty context, yet the legacy keys are still cleared and is_imported is
          // set, so that partial data is dropped.
          if (authDataStorage.prefs().contains(AuthPrefKeys.UID) ||
            authDataStorage.prefs().contains(AuthPrefKeys.ACCESS_TOKEN)
          ) {
            val uid = authDataStorage.prefs().getString(AuthPrefKeys.UID)
            val token = authDataStorage.prefs().getString(AuthPrefKeys.ACCESS_TOKEN)
            // Make sure both access token and uid is not empty.
            if (uid.isNullOrEmpty() || token.isNullOrEmpty()) {
              viewerContext = ViewerContext.EMPTY_VIEWER_CONTEXT
            } else {
              viewerContext =
                ViewerContext.ViewerContextBuilder().apply {
                  userId = uid
                  accessToken = token

                  sessionCookiesString = authDataStorage.prefs().getString(AuthPrefKeys.SESSION_COOKIES)
                  secret = authDataStorage.prefs().getString(AuthPrefKeys.SECRET)
                  sessionKey = authDataStorage.prefs().getString(AuthPrefKeys.SESSION_KEY)
                  username = authDataStorage.prefs().getString(AuthPrefKeys.USERNAME)
                }.build()
              // Migrated accounts are written with no page-admin data, no analytics claim and a
              // false account flag.
              AuthDataStorage.writeAccountData(
                viewerContext.userId,
                viewerContext.authToken,
                null,
                null,
                viewerContext.sessionCookiesString,
                viewerContext.secret,
                viewerContext.sessionKey,
                viewerContext.username,
                false,
                null,
                editor,
              )
            }
            // Clear the legacy shared prefs holding user id and access token.
            authDataStorage.clearLegacyCredentials()
          } else {
            viewerContext = ViewerContext.EMPTY_VIEWER_CONTEXT
          }
          // Set in both outcomes, including when no legacy keys existed, so the check above is not
          // repeated.
          editor.putBoolean("is_imported", true)
          editor.commit()
        }
      }

      // Import the underlying viewer context from the credentials store.
      val credentialsStore: CredentialsStore? = authDataStorage.credentialsStore()
      var accountStoreContext: ViewerContext
      if (credentialsStore != null) {
        accountStoreContext = credentialsStore.getViewerContext() ?: ViewerContext.EMPTY_VIEWER_CONTEXT
      } else {
        accountStoreContext = ViewerContext.EMPTY_VIEWER_CONTEXT
      }

      val pageAdminUserId =
        authDataStorage.lightSharedPreferences.getString(
          "page_admin_uid",
          null,
        )
      val pageAdminAccessToken =
        authDataStorage.lightSharedPreferences.getString(
          "page_admin_access_token",
          null,
        )

      var pageAdminViewerContext: ViewerContext? = null

      // If all fields present, then we are logged in as page
      if (pageAdminUserId != null && pageAdminAccessToken != null) {
        val analyticsClaim =
          authDataStorage.lightSharedPreferences.getString(
            "analytics_claim",
            null,
          )
        val sessionCookiesString =
          authDataStorage.lightSharedPreferences.getString("session_cookies_string", null)

        pageAdminViewerContext =
          ViewerContext.ViewerContextBuilder().apply {
            userId = pageAdminUserId
            accessToken = pageAdminAccessToken
            this.analyticsClaim = analyticsClaim
            this.sessionCookiesString = sessionCookiesString
          }.build()
      }

      // The user starts null and is loaded lazily; the state is not marked logged out even when
      // viewerContext is empty.
      loggedInUserState =
        LoggedInUserState(
          null,
          viewerContext,
          accountStoreContext,
          pageAdminViewerContext,
          false,
        )

      // Put the loaded viewer contexts in the cache.
      if (viewerContext.userId != "0") {
        viewerContextCache.putViewerContext(viewerContext)
        loggedInUserIds.add(viewerContext.userId)

        val userId: String = viewerContext.userId
        // The lambda reads loggedInUserState when it runs, not at this point. With main user 100
        // and underlying 200 the session gets (100, 100, 200); with an empty underlying context it
        // gets (100, 100, 100).
        fbUserSessionManager.getOrCreateSession(userId) {
          val underlyingviewerContext =
            if (loggedInUserState.underlyingViewerContext == ViewerContext.EMPTY_VIEWER_CONTEXT) {
              null
            } else {
              loggedInUserState.underlyingViewerContext
            }
          val defaultUserId = viewerContext.userId
          if (underlyingviewerContext != null && underlyingviewerContext.userId == null && TestEnvironment.isEnabled()) {
            // In test environments an underlying context without a user id falls back to this one.
            FbUserSessionImpl(defaultUserId, defaultUserId, viewerContext.userId)
          } else {
            FbUserSessionImpl(
              defaultUserId,
              defaultUserId,
              if (underlyingviewerContext != null) underlyingviewerContext.userId else defaultUserId,
            )
          }
        }
      }

      // The account store context is cached only when it is non-empty and its user id differs from
      // the main context's.
      if (accountStoreContext != ViewerContext.EMPTY_VIEWER_CONTEXT &&
        (accountStoreContext.userId != viewerContext.userId)
      ) {
        viewerContextCache.putViewerContext(accountStoreContext)
      }

      if (pageAdminViewerContext != null &&
        pageAdminViewerContext != ViewerContext.EMPTY_VIEWER_CONTEXT
      ) {
        viewerContextCache.putViewerContext(pageAdminViewerContext)
      }
    }

    /**
     * @return whether a user can be found for the current viewer context and that context is not
     * empty.
     */
    override val hasLoggedInUser: Boolean
      get() {
        // One read of the volatile field, so the null check and the context come from the same
        // snapshot; loadUser may read storage and swap in a new snapshot.
        val loggedInState = loggedInUserState
        val viewerContext = loggedInState.getViewerContext()
        // loadUser returns null at once for the empty context, so an empty context always yields
        // false.
        return ((loggedInState.user ?: loadUser(viewerContext)) != null) &&
          (viewerContext != ViewerContext.EMPTY_VIEWER_CONTEXT)
      }

    /**
     * @return if there exists preferences associated with the uid that is now in viewercontext.
     */
    override fun hasStoredUserData(): Boolean {
      val viewerContext = loggedInUserState.getViewerContext()
      if (viewerContext == ViewerContext.EMPTY_VIEWER_CONTEXT) {
        return false
      }

      // Stored data counts only when the per-user prefs exist and hold a non-empty "uid".
      val prefs = userDataStorage.prefsFor(viewerContext.userId) ?: return false

      val uid: String? = prefs.getString("uid", null)
      if (uid != null) {
        return !uid.isEmpty()
      }
      return false
    }

    /**
     * @return the logged in user, loaded from storage if needed, or null while logged out.
     */
    override val loggedInUser: User?
      get() {
        val loggedInState: LoggedInUserState = loggedInUserState
        // Logged-out snapshots return null without touching storage, and the masking event is
        // logged.
        if (loggedInState.isLoggedOut) {
          loginEventClientLogger.logLoginEvent(
            "LoggedInUserSessionManager_masking_credentials - logged_out state",
            null,
            false,
          )
          return null
        }

        // Stays null if storage has no record or the viewer context changed while loading.
        var user = loggedInState.user
        if (user == null) {
          user = loadUser(loggedInState.getViewerContext())
        }

        return user
      }

    /**
     * @return the user ID of the underlying viewer context
     */
    override val userId2: String?
      get() {
        // The local value reads the viewerContext property below, so this is the underlying user's
        // id, or null while the underlying context is empty.
        val viewerContext: ViewerContext? = viewerContext
        return viewerContext?.userId
      }

    /**
     * @return the underlying viewer context, or null if it is empty
     */
    override val viewerContext: ViewerContext?
      get() {
        return if (loggedInUserState.underlyingViewerContext == ViewerContext.EMPTY_VIEWER_CONTEXT) {
          null
        } else {
          loggedInUserState.underlyingViewerContext
        }
      }

    // fires login callback runnables.
    private fun runLoginCallbacks() {
      val callbacks: MutableSet<Runnable>
      // Copy and clear happen under one lock, so each callback is submitted once, and callbacks
      // added while the batch runs wait for the next login.
      synchronized(loginCallbacks) {
        callbacks = HashSet<Runnable>(loginCallbacks)
        loginCallbacks.clear()
      }

      for (callback in callbacks) {
        // Submitted to the foreground executor, so they run asynchronously and in no fixed order.
        foregroundExecutor.submit(callback)
      }
    }

    // Clears the stored user data but keeps the import flag.
    override fun clearUserImportFlag(userId: String) {
      val prefs = userDataStorage.prefsFor(userId)
      // No per-user prefs means nothing to clear.
      if (prefs == null) {
        return
      }
      val wasImported = prefs.getBoolean("is_imported", false)
      val editor = prefs.edit()
      editor.clear()

      if (wasImported) {
        editor.putBoolean("is_imported", true)
      }
      editor.commit()
    }

    // Reads storage outside the lock, then does a check-and-set by user id under stateLock. If a
    // load for user 100 starts and saveCredentials switches to 200 in the meantime, it returns
    // null and leaves the new snapshot alone.
    private fun loadUser(viewerContext: ViewerContext): User? {
      if (viewerContext == ViewerContext.EMPTY_VIEWER_CONTEXT) {
        return null
      }

      val user = userDataStorage.getUser(viewerContext.userId)
      if (user == null) {
        return null
      }

      // Only keep the user if the viewer context hasn't changed meanwhile.
      synchronized(stateLock) {
        if (loggedInUserState.getViewerContext().userId != viewerContext.userId) {
          return null
        }

        loggedInUserState = loggedInUserState.withUser(user)
      }

      // Write the user to the account manager unless the experiment pref selects mode 1.
      if (ssoHelper.isEnabled()) {
        ssoHelper.getExperiment()
        if (ssoHelper.isEnabled()) {
          ssoHelper.getExperiment()
          val experiment = ssoHelper.getExperiment()
          val mode =
            experiment.fbSharedPreferencesProvider.get().getInt(
              SsoViaAccountManagerExperiment.MODE_PREF_KEY,
              0,
            )
          // Mode pref 1 gives group 1, the only case that skips the write. Any other non-zero mode
          // gives group 2. Mode 0 gives group 2 when the enabled pref is true and group 0
          // otherwise, and both still write.
          val group =
            if (mode == 1) {
              1
            } else if (mode != 0 ||
              experiment.fbSharedPreferencesProvider.get().getBoolean(
                SsoViaAccountManagerExperiment.ENABLED_PREF_KEY,
                false,
              )
            ) {
              2
            } else {
              0
            }
          if (group != 1) {
            ssoHelper.writeLoggedInUser(this)
          }
        }
      }

      // must be called on every logged-in touching point.
      updateReliabilityKeys(user)

      return user
    }

    /**
     * Replaces the logged in access token if it still equals [oldAuthToken].
     */
    override fun updateAuthToken(
      oldAuthToken: String,
      updatedAuthToken: String,
    ) {
      // A disabled login leaves both the in-memory token and the stored token unchanged.
      if (loginDisabled) {
        return
      }

      val newViewerContext: ViewerContext? =
        synchronized(stateLock) {
          // Acts like compare-and-swap: it only proceeds when the current logged-in token equals
          // oldAuthToken, and an empty old token never matches.
          if (loggedInUserState.loggedInViewerContext.authToken == oldAuthToken &&
            oldAuthToken.isNotEmpty()
          ) {
            // Copies every field of the current context; the later accessToken assignment
            // overrides the copied token with updatedAuthToken.
            val viewerContext: ViewerContext? =
              ViewerContext.ViewerContextBuilder().apply {
                userId = loggedInUserState.loggedInViewerContext.userId
                accessToken = loggedInUserState.loggedInViewerContext.authToken
                sessionCookiesString = loggedInUserState.loggedInViewerContext.sessionCookiesString
                isPageContext = loggedInUserState.loggedInViewerContext.isPageContext
                sessionSecret = loggedInUserState.loggedInViewerContext.sessionSecret
                authScheme = loggedInUserState.loggedInViewerContext.authScheme
                viewerResourceId = loggedInUserState.loggedInViewerContext.viewerResourceId
                accountType = loggedInUserState.loggedInViewerContext.accountType
                secret = loggedInUserState.loggedInViewerContext.secret
                sessionKey = loggedInUserState.loggedInViewerContext.sessionKey
                username = loggedInUserState.loggedInViewerContext.username
                analyticsClaim = loggedInUserState.loggedInViewerContext.analyticsClaim
                accountFlag = loggedInUserState.loggedInViewerContext.accountFlag
                accessToken = updatedAuthToken
              }.build()

            if (viewerContext != null) {
              // Only the logged-in context changes; user, underlying, page context and logged-out
              // flag carry over.
              loggedInUserState =
                LoggedInUserState(
                  loggedInUserState.user,
                  viewerContext,
                  loggedInUserState.underlyingViewerContext,
                  loggedInUserState.pageViewerContext,
                  loggedInUserState.isLoggedOut,
                )
            }
            viewerContext
          } else {
            null
          }
        }

      // Cache and prefs are updated outside the lock. The stored token is replaced only if it
      // still equals the old one: stored "A", old "A" and new "B" writes "B", while stored "C" is
      // left as is.
      if (newViewerContext != null) {
        viewerContextCache.putViewerContext(newViewerContext)
        // Update the stored access_token if it still holds the old one.
        if (authDataStorage.lightSharedPreferences.getString("access_token", "") == oldAuthToken) {
          val editor = authDataStorage.lightSharedPreferences.edit()
          editor.putString("access_token", updatedAuthToken)
          editor.commit()
        }
      }
    }

    override fun saveCredentials(
      credentials: FacebookCredentials,
      switchImmediately: Boolean,
    ) {
      // Before the first import, legacy uid or token keys are dropped rather than migrated,
      // because the new credentials replace them.
      if (!authDataStorage.lightSharedPreferences.getBoolean("is_imported", false)) {
        if (authDataStorage.prefs().contains(AuthPrefKeys.UID) ||
          authDataStorage.prefs().contains(AuthPrefKeys.ACCESS_TOKEN)
        ) {
          authDataStorage.clearLegacyCredentials()
        }
      }

      // write credentials to shared preferences
      val editor = authDataStorage.lightSharedPreferences.edit()
      AuthDataStorage.writeAccountData(
        credentials.userId,
        credentials.token,
        credentials.pageAdminUid,
        credentials.pageAdminAccessToken,
        credentials.sessionCookiesString,
        credentials.secret,
        credentials.sessionKey,
        credentials.username,
        credentials.accountFlag,
        credentials.analyticsClaim,
        editor,
      )
      editor.putBoolean("is_imported", true)
      editor.commit()

      loginEventClientLogger.logLoginEvent(
        "saveFacebookCredentials - nonnull",
        null,
        false,
      )

      // Create normal account viewer context
      val newOrMatchingMainViewerContext =
        ViewerContext.ViewerContextBuilder().apply {
          userId = credentials.userId
          accessToken = credentials.token
          sessionCookiesString = credentials.sessionCookiesString
          secret = credentials.secret
          sessionKey = credentials.sessionKey
          username = credentials.username
          analyticsClaim = credentials.analyticsClaim
          // Marked as a page context whenever a non-empty page-admin uid came with the
          // credentials.
          isPageContext =
            !(credentials.pageAdminUid == null || credentials.pageAdminUid.isEmpty())
          accountFlag = credentials.accountFlag
        }.build()

      // Create the page admin viewer context if the credentials carry one
      val backupViewerContext: ViewerContext? =
        if (credentials.pageAdminUid == null ||
          credentials.pageAdminUid.isEmpty() ||
          credentials.pageAdminAccessToken == null ||
          credentials.pageAdminAccessToken.isEmpty()
        ) {
          null
        } else {
          ViewerContext.ViewerContextBuilder().apply {
            userId = credentials.pageAdminUid
            accessToken = credentials.pageAdminAccessToken
            analyticsClaim = credentials.analyticsClaim
            sessionCookiesString = credentials.sessionCookiesString
          }.build()
        }

      // The user resets to null and is reloaded lazily. The underlying context becomes the new one
      // only when switchImmediately is set and otherwise carries over.
      synchronized(stateLock) {
        loggedInUserState =
          LoggedInUserState(
            null,
            newOrMatchingMainViewerContext,
            if (switchImmediately) {
              newOrMatchingMainViewerContext
            } else {
              loggedInUserState.underlyingViewerContext
            },
            backupViewerContext,
            false,
          )
      }

      viewerContextCache.putViewerContext(newOrMatchingMainViewerContext)

      // Persisted to the credential store only when switching, which keeps storage in line with
      // the underlying context in the snapshot.
      if (switchImmediately) {
        authDataStorage.setCredentials(
          credentials.userId,
          credentials.analyticsClaim,
          newOrMatchingMainViewerContext,
        )
      }

      // userId2 is read after the swap, so with switchImmediately it already returns the new
      // user's id.
      fbSharedAccountStorageHelper.onSaveFacebookCredentials(
        userId2,
        tag,
        credentials,
      )

      loggedInUserIds.add(credentials.userId)
      if (newOrMatchingMainViewerContext.userId != null) {
        val userId: String = newOrMatchingMainViewerContext.userId
        // "0" maps to the guest session; any other id goes through the factory with the underlying
        // user id, read when the lambda runs.
        fbUserSessionManager.getOrCreateSession(userId) {
          val underlyingUserId: String? =
            if (loggedInUserState.underlyingViewerContext == ViewerContext.EMPTY_VIEWER_CONTEXT) {
              null
            } else {
              loggedInUserState.underlyingViewerContext.userId
            }
          if (newOrMatchingMainViewerContext.userId == "0") {
            FbUserSession.GUEST_SESSION
          } else {
            FbUserSessionFactory.create(
              newOrMatchingMainViewerContext.userId,
              newOrMatchingMainViewerContext,
              newOrMatchingMainViewerContext,
              underlyingUserId,
            )
          }
        }
      }
    }

    /**
     * Stores the current viewer context as the underlying one and persists it.
     */
    override fun cloneUnderlyingAccount() {
      val underlyingViewerContext: ViewerContext
      // All checks and the swap happen under one lock. It returns silently while logged out, and
      // throws if an underlying context is already set or the current context is a page context.
      synchronized(stateLock) {
        underlyingViewerContext = loggedInUserState.getViewerContext()
        if (underlyingViewerContext == ViewerContext.EMPTY_VIEWER_CONTEXT) {
          return
        }
        if (this.userId2 != null) {
          throw UnsupportedOperationException(
            "Cannot clone account data as underlying " +
              "if it will overwrite existing data",
          )
        }
        if (underlyingViewerContext.isPageContext) {
          throw UnsupportedOperationException(
            "Cannot clone page context account data as underlying.",
          )
        }

        loggedInUserState =
          LoggedInUserState(
            loggedInUserState.user,
            loggedInUserState.loggedInViewerContext,
            underlyingViewerContext,
            loggedInUserState.pageViewerContext,
            loggedInUserState.isLoggedOut,
          )
      }

      // Persisted outside the lock, using the context taken from the snapshot that was swapped in.
      authDataStorage.setCredentials(
        underlyingViewerContext.userId,
        underlyingViewerContext.analyticsClaim,
        underlyingViewerContext,
      )
    }

    override fun getLoggedInViewerContext(): ViewerContext {
      // Gives the empty context while the snapshot is logged out, even if a stored context
      // remains.
      return loggedInUserState.getViewerContext()
    }

    override fun getUnderlyingViewerContext(): ViewerContext? {
      val loggedInState: LoggedInUserState = loggedInUserState
      return if (loggedInState.isLoggedOut) {
        null
      } else {
        loggedInState.pageViewerContext
      }
    }

    override fun disableLogin() {
      loginDisabled = true
    }

    /**
     * Re-enables login and runs the logout callbacks.
     */
    override fun enableLogin() {
      loginDisabled = false

      val callbacks: MutableSet<Runnable>
      // Unlike the login callbacks, this set is copied but not cleared, so every registered
      // callback is submitted on each enableLogin call to the background executor.
      synchronized(logoutCallbacks) {
        callbacks = HashSet<Runnable>(logoutCallbacks)
      }

      for (callback in callbacks) {
        executorService.submit(callback)
      }
    }

    override fun markLoggedOutFlag() {
      // Only writes the pref; the in-memory snapshot is left unchanged.
      fbSharedPreferences.edit().putBoolean(AuthPrefKeys.LOGGED_OUT, true).commit()
    }

    override fun setInboxNetwork(authInboxNetwork: AuthInboxNetwork) {
      fbSharedPreferences
        .edit()
        .putString(AuthPrefKeys.INBOX_NETWORK, authInboxNetwork.name)
        .commit()
    }

    override val inboxNetwork: AuthInboxNetwork
      get() {
        val stringVal =
          fbSharedPreferences.getString(
            AuthPrefKeys.INBOX_NETWORK,
          )
        // A missing value defaults to FACEBOOK; a stored name that is not an enum constant makes
        // valueOf throw IllegalArgumentException.
        return AuthInboxNetwork.valueOf(stringVal ?: "FACEBOOK")
      }

    // Tags error reports with the user id and whether the user is partial; loadUser and
    // saveLoggedInUser both call it.
    private fun updateReliabilityKeys(user: User) {
      // for debugging
      fbErrorReporter.setUserId(user.id)
      fbErrorReporter.putCustomData("partial_user", user.isPartial.toString())
    }

    override fun saveLoggedInUser(newUser: User) {
      // Verification runs before any state or storage change.
      userStatusVerificationUtil.verify(
        newUser,
        "LoggedInUserSessionManager#saveLoggedInUser",
      )

      synchronized(stateLock) {
        // Swapped in without checking that the user's id matches the current viewer context.
        loggedInUserState = loggedInUserState.withUser(newUser)
      }

      val prefs = userDataStorage.prefsFor(newUser.id)
      if (prefs != null) {
        // On a user's first import the legacy flag is removed from the shared prefs; the per-user
        // prefs are then fully rewritten and marked imported.
        if (!prefs.getBoolean("is_imported", false) &&
          userDataStorage.sharedPreferences().contains(AuthPrefKeys.LEGACY_FLAG)
        ) {
          val editor = userDataStorage.sharedPreferences().edit()
          editor.remove(AuthPrefKeys.LEGACY_FLAG)
          editor.commit()
        }
        val editor = prefs.edit()
        editor.clear()
        UserDataStore.writeTo(newUser, editor)
        editor.putBoolean("is_imported", true)
        editor.commit()
      }

      // Mirror the employee status as a flag file in the app's data directory.
      try {
        val ctx = context
        val isEmployee = newUser.isEmployee
        val flagsDirectory = File(ctx.applicationInfo.dataDir, "flags")
        // mkdirs returns false when the directory already exists, so it fails only if the path is
        // still not a directory; the traverse bit is set for the owner only.
        if (!flagsDirectory.mkdirs() && !flagsDirectory.isDirectory()) {
          throw IOException("could not create directory: $flagsDirectory")
        }
        if (!flagsDirectory.setExecutable(true, true)) {
          throw IOException("cannot set traverse bit on: $flagsDirectory")
        }
        val is_employee = File(flagsDirectory, "is_employee")
        if (isEmployee) {
          // The return values of createNewFile and delete are ignored, so an existing file or a
          // missing one both count as done.
          is_employee.createNewFile()
        } else {
          is_employee.delete()
        }
      } catch (ioe: IOException) {
        BLog.e(tag, ioe, "could not set employee flag")
      }

      updateReliabilityKeys(newUser)

      val future: SettableFuture<User>?
      synchronized(futureLock) {
        future = loggedInUserFuture
        loggedInUserFuture = null
      }

      if (future != null) {
        future.set(newUser)
      }

      // This path writes to SSO whenever it is enabled, without the mode check done in loadUser.
      if (ssoHelper.isEnabled()) {
        ssoHelper.getExperiment()
        ssoHelper.writeLoggedInUser(this)
      }

      // Login callbacks run only when the snapshot has a logged-in viewer context.
      if (loggedInUserState.loggedInViewerContext != ViewerContext.EMPTY_VIEWER_CONTEXT) {
        runLoginCallbacks()
      }
    }

    override fun clearLoggedInUser(preserveUnderlying: Boolean) {
      // Remove the active account from the shared account storage.
      val helper = fbSharedAccountStorageHelper
      val callerTag = tag
      // The active account is removed from shared account storage only when the helper has an app
      // source; each request gets a fresh waterfall id.
      if (helper.appSource != null) {
        val sharedStorageManager: FBSharedStorageManager = helper.sharedStorageManager()
        val helperContext = helper.context()
        val requestBuilder = ReplicatedStorageRequest.ReplicatedStorageRequestBuilder()
        requestBuilder.requestItems.add(
          ReplicatedStorageRequestItem(
            helper.appSource,
            FXAccessLibraryConstants.CredentialSource.ACTIVE_ACCOUNT,
          ),
        )
        val request = requestBuilder.Build()
        val logger = helper.logger() as AccessLibraryLogger
        val waterfallId = SafeUUIDGenerator.randomUUID().toString()
        sharedStorageManager.removeAccounts(helperContext, request, logger, waterfallId, callerTag)
      }

      synchronized(stateLock) {
        // The new snapshot is marked logged out with no user and no page context.
        // preserveUnderlying keeps the underlying context, the credentials store and
        // loggedInUserIds.
        loggedInUserState =
          LoggedInUserState(
            null,
            ViewerContext.EMPTY_VIEWER_CONTEXT,
            if (preserveUnderlying) {
              loggedInUserState.underlyingViewerContext
            } else {
              ViewerContext.EMPTY_VIEWER_CONTEXT
            },
            null,
            true,
          )
      }

      // The whole cache is cleared, including entries for a preserved underlying context.
      viewerContextCache.cache.clear()

      // Remove the stored auth values
      val prefs = authDataStorage.lightSharedPreferences
      val editor = prefs.edit()
      // is_imported is kept, so the legacy import at construction does not run again after logout.
      editor
        .remove("uid")
        .remove("page_admin_uid")
        .remove("page_admin_access_token")
        .remove("access_token")
        .remove("session_cookies_string")
        .remove("secret")
        .remove("session_key")
        .remove("username")
        .remove("analytics_claim")
        .commit()

      if (!preserveUnderlying) {
        val credentialsStore = authDataStorage.credentialsStore()
        if (credentialsStore != null) {
          credentialsStore.clear()
        }
      }

      fbSharedPreferences.edit().remove(AuthPrefKeys.INBOX_NETWORK).commit()

      if (!preserveUnderlying) {
        loggedInUserIds.clear()
      }

      // Runs even when the underlying context is preserved.
      fbUserSessionManager.clearSession()

      loginEventClientLogger.logLoginEvent(
        "mask_credentials",
        null,
        false,
      )
      loginEventClientLogger.logLoginEvent(
        "clear_logged_in_user",
        null,
        false,
      )
      loginEventClientLogger.logLoginEvent(
        "clearAuthData",
        null,
        false,
      )
    }

    // Immutable snapshot; every change builds a new instance and assigns it to loggedInUserState.
    @Immutable
    class LoggedInUserState(
      val user: User?,
      val loggedInViewerContext: ViewerContext,
      val underlyingViewerContext: ViewerContext,
      val pageViewerContext: ViewerContext?,
      val isLoggedOut: Boolean,
    ) {
      /**
       * The logged-out flag takes priority, so a logged-out snapshot reports the empty context
       * whatever context it stores.
       */
      fun getViewerContext(): ViewerContext {
        if (isLoggedOut) {
          return ViewerContext.EMPTY_VIEWER_CONTEXT
        }
        return loggedInViewerContext
      }

      /**
       * Copy that differs only in user; loadUser and saveLoggedInUser use it to attach a loaded or
       * saved user.
       */
      fun withUser(newUser: User?): LoggedInUserState {
        return LoggedInUserState(
          newUser,
          loggedInViewerContext,
          underlyingViewerContext,
          pageViewerContext,
          isLoggedOut,
        )
      }
    }

    companion object
  }
