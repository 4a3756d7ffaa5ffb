/*
 * Copies the first interpreter argument onto the Android system clipboard as plain text when the
 * action registered under bk.action.io.clipboard.SetString is evaluated. It takes the Android
 * context from the interpreter environment and always returns null.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionioclipboardsetstring

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
    stringKey = "bk.action.io.clipboard.SetString", 
    value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionIoClipboardSetStringImpl {
  
  @JvmStatic
  @OverrideStatic
  fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // A non-String first argument fails this cast with a ClassCastException before the clipboard
    // is touched.
    val text: String = arguments.getArgument(0) as String
    val clip: ClipData = ClipData.newPlainText(null, text)
    // If the environment has no garvoriaContext, or that context has no androidContext, this
    // throws IllegalStateException and nothing is copied.
    val ctx: Context = environment.garvoriaContext?.androidContext ?: throw IllegalStateException("Required value was null.")
    val clipboard: ClipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Setting the primary clip replaces whatever the clipboard held before.
    clipboard.setPrimaryClip(clip)
    return null
  }
}
