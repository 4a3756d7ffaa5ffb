/*
 * Gives each app source, credential source and flow a string taken from the name of the matching
 * access-library enum constant. convertEnvelopeToMap writes this value out as the credentialSource
 * field.
 */
package com.facebook.fbreact.fxaccess

import libraries.access.src.main.base.common.FXAccessLibraryConstants
import libraries.access.src.main.base.common.SsoSource
import libraries.access.src.main.base.logging.logger.AccessLibraryLoggerConstants.AccessLibraryFlow

enum class FxAccessLibraryConstants(var constantValue: String) {
    /**
     * The values come from .name, so renaming a library constant changes the string produced here.
     */
    APP_SOURCE_FACEBOOK(SsoSource.FACEBOOK.name),
    APP_SOURCE_INSTAGRAM(SsoSource.INSTAGRAM.name),
    APP_SOURCE_MESSENGER(SsoSource.MESSENGER.name),
    APP_SOURCE_OCULUS(SsoSource.OCULUS.name),
    CREDENTIAL_SOURCE_ACTIVE_ACCOUNT(FXAccessLibraryConstants.CredentialSource.ACTIVE_ACCOUNT.name),
    CREDENTIAL_SOURCE_INACTIVE_LOGGED_IN_ACCOUNTS(FXAccessLibraryConstants.CredentialSource.INACTIVE_LOGGED_IN_ACCOUNTS.name),
    CREDENTIAL_SOURCE_SAVED_ACCOUNTS(FXAccessLibraryConstants.CredentialSource.SAVED_ACCOUNTS.name),
    FLOW_ACCOUNT_REGISTRATION(AccessLibraryFlow.ACCOUNT_REGISTRATION.name),
    FLOW_FX(AccessLibraryFlow.FX.name),
    FLOW_LOG_IN(AccessLibraryFlow.LOG_IN.name),
    FLOW_LOG_OUT(AccessLibraryFlow.LOG_OUT.name),
    FLOW_FX_AUTH_TOKEN_MIGRATION("")
}
