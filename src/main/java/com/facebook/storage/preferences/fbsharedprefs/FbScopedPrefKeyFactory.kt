/*
 * Decides whether a preference key lives in the shared root or under the current user's session,
 * and moves stored values so they follow that decision. createPrefKey builds both candidate keys
 * from the same extension, picks one using the sets and switches in FbScopedPrefKeyFactoryConfig,
 * and migrates data from the other key into it. createSessionedPrefKey always picks the session
 * key. Both resolve the user scope on each call through the current ViewerContextManager, so the
 * result follows whichever session is active. migrateData copies, clears and marks in one editor
 * commit, and once that marker is written, later calls for the same target return early.
 */
package com.facebook.storage.preferences.fbsharedprefs

import android.app.Application
import com.facebook.auth.viewercontext.ViewerContextManager
import com.facebook.common.errorreporting.FbErrorReporter
import com.facebook.inject.BindAs
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.kinject.userscope.UserScope
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.SharedPrefKeys
import com.facebook.storage.preferences.migration.MigratedUserDataPrefKeysSetHolder
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
@BindAs(IFbScopedPrefKeyFactory::class)
class FbScopedPrefKeyFactory @Inject constructor(
  private val kinjector: KInjector
) : IFbScopedPrefKeyFactory {
  /**
   * Resolved through Ultralight with the injector's context on first access, which happens in
   * createPrefKey's gating check.
   */
  private val config: FbScopedPrefKeyFactoryConfig by
      Ultralight.lazyInstance(UL.id.fbScopedPrefKeyFactoryConfig, kinjector.context)
  private val fbSharedPreferences: FbSharedPreferences by
      ApplicationScope.lazyInstance(UL.id.fbSharedPreferences)
  /**
   * Receives each key that createPrefKey keeps in the shared root; this class only adds to it.
   */
  private val migratedUserDataPrefKeysSetHolder: MigratedUserDataPrefKeysSetHolder by
      ApplicationScope.lazyInstance(UL.id.migratedUserDataPrefKeysSetHolder)

  override fun createPrefKey(baseKey: PrefKey, extension: String): PrefKey {
    // Strips ROOT_PREFIX from baseKey and appends the extension, so the same relative path can be
    // placed under either the shared root or a session root.
    val scopedExtension = baseKey.childPart(SharedPrefKeys.ROOT_PREFIX) + extension
    val scopedKey = SharedPrefKeys.ROOT_PREFIX.extend(scopedExtension) as PrefKey
    val viewerContextManager = com.facebook.inject.Ultralight.getInstance(
        UL.id.viewerContextManager, kinjector.context, null) as ViewerContextManager
    // Taken from the FbUserSessionedPrefKey bound to the current viewer context, so it carries
    // that session's account and actor ids.
    val scopedUserKey = (UserScope.getForViewerContext(
        UL.id.fbUserSessionedPrefKey,
        viewerContextManager,
        kinjector.context) as FbUserSessionedPrefKey)
        .getSessionedKey(scopedExtension)

    // A key stays shared only when it is in allGatedKeys and no group containing it has its switch
    // on; every other key, including any not in allGatedKeys, goes to the session. Example: a key
    // in nuxKeys with isNuxKeysGated false keeps every term true and reaches the else branch;
    // turning isNuxKeysGated on makes the nux term false and returns the session key.
    if (!(config.allGatedKeys.contains(scopedKey) &&
        (!config.isContactsUploadKeysEnabled || !config.contactsUploadKeys.contains(scopedKey)) &&
        (!config.isBrowserKeysGated || !config.browserExtensionKeys.contains(scopedKey)) &&
        (!config.isMessagingKeysGated || !config.settingsKeys.contains(scopedKey)) &&
        (!config.isNuxKeysGated || !config.nuxKeys.contains(scopedKey)) &&
        (!config.isOthers1KeysGated || !config.featureKeys.contains(scopedKey)))) {
      // Moving to the session key pulls any values left under the shared key into it.
      migrateData(scopedKey, scopedUserKey)
      return scopedUserKey
    } else {
      // Records the key as kept shared, then pulls values back from the session key.
      migratedUserDataPrefKeysSetHolder.migratedPrefKeys.add(scopedKey)
      migrateData(scopedUserKey, scopedKey)
      return scopedKey
    }
  }

  override fun createSessionedPrefKey(baseKey: PrefKey, extension: String): PrefKey {
    // Unlike createPrefKey, the root prefix is not stripped: the source is baseKey plus extension,
    // while the session key is built from the extension alone.
    val sessionedBaseKey = baseKey.extend(extension) as PrefKey

    val viewerContextManager = com.facebook.inject.Ultralight.getInstance(
        UL.id.viewerContextManager, kinjector.context, null) as ViewerContextManager
    val sessionedUserKey = (UserScope.getForViewerContext(
        UL.id.fbUserSessionedPrefKey,
        viewerContextManager,
        kinjector.context) as FbUserSessionedPrefKey)
        .getSessionedKey(extension)
    migrateData(sessionedBaseKey, sessionedUserKey)
    return sessionedUserKey
  }

  /**
   * Moves the data stored under the old pref key to the new one, rebasing each child key's path
   * onto the new key. Nothing happens when the new key is out of scope or its migration marker is
   * already set.
   */
  private fun migrateData(oldPrefKey: PrefKey, newPrefKey: PrefKey) {
    val newPrefKeyString = newPrefKey.getKey()
    // Session keys built for an empty or "0" user id contain this marker, so nothing is migrated
    // into them.
    if (newPrefKeyString.contains("__out_of_scope__")) {
      return
    }

    // The slash check avoids a doubled separator: both a/b/ and a/b give a marker at
    // a/b/__prefs_data_migrated__.
    val migrationMarkerKey = (newPrefKey.extend(
        if (newPrefKeyString.endsWith("/")) "__prefs_data_migrated__"
        else "/__prefs_data_migrated__")) as PrefKey
    if (fbSharedPreferences.getBoolean(migrationMarkerKey, false)) {
      return
    }
    fbSharedPreferences.edit().apply {
      // The later putBoolean in this same editor sets the marker to true before the commit.
      putBoolean(migrationMarkerKey, false)
      val allData = fbSharedPreferences.getEntriesUnder(oldPrefKey)
      allData.forEach { (oldChildKey, value) ->
        try {
          // childPart gives the entry's path relative to oldPrefKey, which is re-attached under
          // newPrefKey; null values are not copied.
          val oldChildKeyExt = oldChildKey.childPart(oldPrefKey)
          if (value != null) {
            putObject(newPrefKey.extend(oldChildKeyExt) as PrefKey, value)
          }
        } catch (e: IllegalArgumentException) {
          // Digit runs in both keys become X before reporting, masking numeric segments such as
          // the ids in sessioned keys; the loop then moves on to the next entry.
          val sanitizedOldChildKey = oldChildKey.getKey().replace("\\d+".toRegex(), "X")
          val oldPrefKeyString = oldPrefKey.getKey()
          val numberRemovedOldPrefKeyString = oldPrefKeyString.replace("\\d+".toRegex(), "X")
          (com.facebook.inject.ApplicationScope.getInstance(UL.id.fbErrorReporter) as FbErrorReporter)
              .report(
                  "FB_SCOPED_PREF_KEY_FACTORY_CANNOT_FIND_CHILDPART",
                  "Failed to get extension of child key:$sanitizedOldChildKey from parent:" +
                  "$numberRemovedOldPrefKeyString"
              )
        }
      }
      // Clears every entry under oldPrefKey, including any that could not be copied above.
      clearEntriesUnder(oldPrefKey) // remove the old entries
      // Written in the same commit as the copied values, so a later call for this target stops at
      // the marker check.
      putBoolean(migrationMarkerKey, true)
      commit()
    }
  }

  companion object
}
