/*
 * Maps access-library enum names to the string values the app passes on, covering app sources,
 * credential sources and flows. All entries but the last take the .name of the matching library
 * constant, so they keep that constant's exact spelling.
 */
package com.lorletix.twilight.modules.access

import libraries.access.src.main.base.common.FXAccessLibraryConstants
import libraries.access.src.main.base.common.SsoSource
import libraries.access.src.main.base.logging.logger.AccessLibraryLoggerConstants

/**
 * constantValue is a var, so changing it on a shared enum instance changes it for every user.
 */
enum class TwilightAccessLibraryConstants(var constantValue: String) {
  APP_SOURCE_FACEBOOK(SsoSource.FACEBOOK.name),
  APP_SOURCE_INSTAGRAM(SsoSource.INSTAGRAM.name),
  APP_SOURCE_MESSENGER(SsoSource.MESSENGER.name),
  APP_SOURCE_OCULUS(SsoSource.OCULUS.name),
  CREDENTIAL_SOURCE_ACTIVE_ACCOUNT(FXAccessLibraryConstants.CredentialSource.ACTIVE_ACCOUNT.name),
  CREDENTIAL_SOURCE_INACTIVE_LOGGED_IN_ACCOUNTS(FXAccessLibraryConstants.CredentialSource.INACTIVE_LOGGED_IN_ACCOUNTS.name),
  CREDENTIAL_SOURCE_SAVED_ACCOUNTS(FXAccessLibraryConstants.CredentialSource.SAVED_ACCOUNTS.name),
  FLOW_ACCOUNT_REGISTRATION(AccessLibraryLoggerConstants.AccessLibraryFlow.ACCOUNT_REGISTRATION.name),
  FLOW_FX(AccessLibraryLoggerConstants.AccessLibraryFlow.FX.name),
  FLOW_LOG_IN(AccessLibraryLoggerConstants.AccessLibraryFlow.LOG_IN.name),
  FLOW_LOG_OUT(AccessLibraryLoggerConstants.AccessLibraryFlow.LOG_OUT.name),
  /**
   * This is the one entry with no library constant behind it; its value is the empty string.
   */
  FLOW_FX_AUTH_TOKEN_MIGRATION("")
}
