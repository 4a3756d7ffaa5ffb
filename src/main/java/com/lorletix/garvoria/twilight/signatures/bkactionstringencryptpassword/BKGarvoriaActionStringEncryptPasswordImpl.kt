package com.lorletix.garvoria.twilight.signatures.bkactionstringencryptpassword

import com.facebook.account.login.encryption.DefaultPasswordEncryptionKeyFetcher
import com.facebook.account.login.encryption.DefaultPasswordEncryptionKeyStore
import com.facebook.inject.ApplicationScope
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.facebook.ultralight.UL
import kotlin.jvm.JvmStatic
import libraries.passwordencryption.PasswordEncryptionController
import libraries.passwordencryption.constants.PasswordEncryptionApplicationTag

@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.string.EncryptPassword")
object BKGarvoriaActionStringEncryptPasswordImpl {
    @OverrideStatic
    @JvmStatic
    fun encryptPassword(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // A missing Garvoria context returns null instead of an encrypted value.
        val context = environment.garvoriaContext?.context ?: return null
        val passwordKeyStore = ApplicationScope.getInstance<DefaultPasswordEncryptionKeyStore>(UL.id.defaultPasswordEncryptionKeyStore)
        val passwordKeyFetcher = ApplicationScope.getInstance<DefaultPasswordEncryptionKeyFetcher>(UL.id.defaultPasswordEncryptionKeyFetcher)
        // Key store and fetcher are the app-scope ones. Argument 0 may be
        // absent or null and is passed on as null. Only the encryptedPassword field of the result
        // reaches the script.
        return PasswordEncryptionController.getInstance(
                passwordKeyStore,
                passwordKeyFetcher,
                PasswordEncryptionApplicationTag.DEFAULT_PWD_ENC)
            .encryptPassword(arguments.getOrNull(0) as String?, null)
            .encryptedPassword
    }
}
