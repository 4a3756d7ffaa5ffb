/*
 * Shows the first interpreter argument as a long Android toast for the bk.action.io.Toast action.
 * The toast is posted to the UI thread, and evaluate returns null as soon as it is scheduled,
 * without waiting for the toast to appear.
 */
package com.lorletix.garvoria.twilight.signatures.bkactioniotoast

import android.widget.Toast
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.thread.ThreadUtil

@AddToBoundSetStatic(
    stringKey = "bk.action.io.Toast", 
    value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionIoToastImpl {
  
  @JvmStatic
  @OverrideStatic
  fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val text: String = arguments.getArgument(0) as String
    // Toasts must be created and shown on the main thread, so the work is wrapped in a Runnable
    // instead of running on the interpreter's thread.
    ThreadUtil.runOnUiThread(object : Runnable {
      override fun run() {
        // The context is read when the Runnable runs, not when evaluate was called.
        val context = environment.garvoriaContext
        Toast.makeText(context?.androidContext, text, Toast.LENGTH_LONG).show()
      }
    })
    return null
  }
}
