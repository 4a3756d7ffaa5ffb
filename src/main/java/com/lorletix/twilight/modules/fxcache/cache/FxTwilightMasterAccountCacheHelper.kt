package com.lorletix.twilight.modules.fxcache.cache

import android.content.Context
import android.content.SharedPreferences
import fxcache.interfaces.linkage.FxMasterAccountCacheHelper
import fxcache.model.FxCalAccountLinkageInfo
import org.json.JSONArray
import org.json.JSONObject

/** Keeps the last linkage info of the account center in the app's preferences. */
class FxTwilightMasterAccountCacheHelper private constructor(context: Context) :
    FxMasterAccountCacheHelper {

  private val prefs: SharedPreferences =
      context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  override fun saveLinkageInfo(caller: String, linkageInfo: FxCalAccountLinkageInfo) {
    val accounts = JSONArray()
    linkageInfo.accounts.forEach { account ->
      accounts.put(
          JSONObject()
              .put("id", account.id)
              .put("platform_name", account.platformName)
              .put("name", account.name)
              .put("username", account.username)
              .put("profile_picture_url", account.profilePictureUrl)
              .put("profile_id", account.profileId))
    }
    val json =
        JSONObject()
            .put("caller", caller)
            .put("timestamp", linkageInfo.timestamp)
            .put("data_source", linkageInfo.dataSource.name)
            .put("accounts", accounts)
    prefs.edit().putString(KEY_LINKAGE_INFO, json.toString()).apply()
  }

  companion object {
    private const val PREFS_NAME = "fx_master_account_cache"
    private const val KEY_LINKAGE_INFO = "fxcal_account_center_info"

    @Volatile private var instance: FxTwilightMasterAccountCacheHelper? = null

    @JvmStatic
    fun getInstance(context: Context): FxTwilightMasterAccountCacheHelper =
        instance
            ?: synchronized(this) {
              instance
                  ?: FxTwilightMasterAccountCacheHelper(context.applicationContext ?: context).also {
                    instance = it
                  }
            }
  }
}
