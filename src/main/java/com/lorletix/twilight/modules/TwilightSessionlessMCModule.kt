/*
 * Serves sessionless MobileConfig values to JavaScript by "config_name:parameter_name" key. Each
 * getter first checks that the key is in any of the four typed maps, then looks it up in the map
 * for its own type and reads it through the value reader for the injected SessionlessMetaConfig.
 * Only the boolean map has entries, so with the maps as shown only getBool returns a value and the
 * other getters throw for every key. The override methods store nothing and return false.
 */
package com.lorletix.twilight.modules

import X.AccessLibrarySpecifiers
import X.BaseSessionlessModule
import X.CollectionUtils
import X.Injector
import X.LoginSpecifiers
import X.MCSpecifier
import X.NavigationSpecifiers
import X.ProviderFactory
import X.ReactApplicationContext
import com.facebook.common.stringformat.StringFormatUtil
import com.facebook.mobileconfig.factory.MCUnitType
import com.facebook.mobileconfig.factory.module.SessionlessMetaConfig
import com.facebook.react.module.annotations.ReactModule
import com.google.common.collect.ImmutableMap

@ReactModule(name = "TwilightSessionlessMC")
class TwilightSessionlessMCModule(reactContext: ReactApplicationContext) :
    BaseSessionlessModule(reactContext) {
  /**
   * Resolved through Injector.getValueReader on every read, not once at construction.
   */
  private val sessionlessMetaConfig = ProviderFactory.createInjector<SessionlessMetaConfig>()

  public override fun getName(): String = "TwilightSessionlessMC"

  /**
   * Two failures are possible: a key in none of the maps throws UnsupportedOperationException, and
   * a key found only in another type's map throws the "Null specifier parameter" exception; for
   * example, getBool("twilight_login_screen:q4b_login_link") finds LoginSpecifiers.Q4B_LOGIN_LINK
   * and reads it.
   */
  public override fun getBool(param: String): Boolean {
    if (!isParamAvailable(param)) {
      throw createUnavailableParamException(param)
    }

    return Injector.getValueReader(sessionlessMetaConfig).readBool(
        boolSpecifiers[param]
            ?: throw CollectionUtils.newException("Null specifier parameter. MC param not defined in mSpecifierMap"),
    )
  }

  /**
   * A key listed only in boolSpecifiers passes the availability check here but then fails the
   * doubleSpecifiers lookup.
   */
  public override fun getDouble(param: String): Double {
    if (!isParamAvailable(param)) {
      throw createUnavailableParamException(param)
    }

    return Injector.getValueReader(sessionlessMetaConfig).readDouble(
        doubleSpecifiers[param]
            ?: throw CollectionUtils.newException("Null specifier parameter. MC param not defined in mSpecifierMap"),
    )
  }

  /**
   * Reads a long and returns it as Double because JS numbers are doubles; values above 2^53 in
   * magnitude lose precision in the conversion.
   */
  public override fun getInt(param: String): Double {
    if (!isParamAvailable(param)) {
      throw createUnavailableParamException(param)
    }

    return Injector.getValueReader(sessionlessMetaConfig).readLong(
        longSpecifiers[param]
            ?: throw CollectionUtils.newException("Null specifier parameter. MC param not defined in mSpecifierMap"),
    ).toDouble()
  }

  public override fun getString(param: String): String {
    if (!isParamAvailable(param)) {
      throw createUnavailableParamException(param)
    }

    return Injector.getValueReader(sessionlessMetaConfig).readString(
        stringSpecifiers[param]
            ?: throw CollectionUtils.newException("Null specifier parameter. MC param not defined in mSpecifierMap"),
    )
  }

  /**
   * Overrides are not supported: no override is ever reported, and set and remove report false
   * without storing anything.
   */
  public override fun hasBoolOverride(hash: String): Boolean = false

  public override fun setBoolOverride(hash: String, value: Boolean): Boolean = false

  public override fun removeBoolOverride(hash: String): Boolean = false

  /**
   * A key counts as available if any map holds it, whatever type the caller asks for, so the
   * per-type lookup in each getter is still needed.
   */
  public override fun isParamAvailable(param: String): Boolean =
      boolSpecifiers.containsKey(param) ||
          longSpecifiers.containsKey(param) ||
          doubleSpecifiers.containsKey(param) ||
          stringSpecifiers.containsKey(param)

  public companion object {
    /** Keys must be a string defined as "config_name:parameter_name". MCParameter type. */
    private val boolSpecifiers =
        ImmutableMap.builder<String, MCSpecifier<*, MCUnitType.Sessionless>>()
            .put("twilight_native_navigation_sessionless:use_native_nav", NavigationSpecifiers.USE_NATIVE_NAV)
            .put("twilight_login_screen:q4b_login_link", LoginSpecifiers.Q4B_LOGIN_LINK)
            .put("twilight_login_screen:email_login_timeout", LoginSpecifiers.EMAIL_LOGIN_TIMEOUT)
            .put(
                "twilight_access_library_garvoria_api_unification_device_based:enable_unified_impl",
                AccessLibrarySpecifiers.ENABLE_UNIFIED_IMPL)
            .build()
            as Map<String, MCSpecifier<Boolean, MCUnitType.Sessionless>>

    /** Keys must be a string defined as "config_name:parameter_name". MCParameter type. */
    private val longSpecifiers = ImmutableMap.of<String, MCSpecifier<Long, MCUnitType.Sessionless>>()

    /** Keys must be a string defined as "config_name:parameter_name". MCParameter type. */
    private val doubleSpecifiers = ImmutableMap.of<String, MCSpecifier<Double, MCUnitType.Sessionless>>()

    /** Keys must be a string defined as "config_name:parameter_name". MCParameter type. */
    private val stringSpecifiers = ImmutableMap.of<String, MCSpecifier<String, MCUnitType.Sessionless>>()

    // Formats the key into the message with locale-safe formatting and passes the string to the
    // UnsupportedOperationException constructor through run.
    private fun createUnavailableParamException(paramName: String): UnsupportedOperationException =
        StringFormatUtil.formatStrLocaleSafe(
            "Param %s not available. It may not have been added to mSpecifierMap.",
            paramName,
        )
            .run(::UnsupportedOperationException)
  }
}
