/*
 * Opens the system share chooser with a plain-text SEND intent carrying the script's first
 * argument, and returns null to the script in every case. The context comes from the environment's
 * Garvoria context, and the chooser is started through SecureContext.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionsharetext

import android.content.Intent
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.secure.context.SecureContext
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.share.Text")
object BKGarvoriaActionShareTextImpl {
    @OverrideStatic
    @JvmStatic
    fun shareText(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // A null or non-String value makes this cast throw, and it runs before the context check.
        val text = arguments.get(0) as String
        val context = environment.garvoriaContext?.context ?: return null
        val intent = Intent()
        intent.action = "android.intent.action.SEND"
        intent.putExtra("android.intent.extra.TEXT", text)
        intent.type = "text/plain"
        SecureContext.startActivity(Intent.createChooser(intent, null), context)
        return null
    }
}
