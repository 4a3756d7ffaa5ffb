/*
 * Lazily builds an on-screen image live-editing button controller that is switched on by a
 * shared-preferences boolean. Its sample options offer blur, box-blur and circle postprocessors
 * plus two decode-option presets. Two debug data providers read a CallerContext from each image. A
 * callback shows a toast and requests the overlay permission. Injected singletons resolve lazily,
 * and nothing is built until liveEditingController.value is first read.
 */
package com.facebook.fresco.vito.internal.liveeditor

import android.app.Application
import android.widget.Toast
import com.facebook.common.callercontext.CallerContext
import com.facebook.debug.pref.DebugLoggingPrefKeys
import com.facebook.fresco.abtest.BooleanSharedPrefsConfigSupplier
import com.facebook.fresco.vito.core.impl.StringDebugDataProvider
import com.facebook.fresco.vito.options.ImageOptions
import com.facebook.fresco.vito.tools.liveeditor.ImageOptionsSampleValues
import com.facebook.fresco.vito.tools.liveeditor.LiveEditorOnScreenButtonController
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.postprocessors.RoundAsCirclePostprocessor
import com.facebook.imagepipeline.request.Postprocessor
import com.facebook.inject.FbInjector
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.runtimepermissions.RuntimePermissionsUtil
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

/** Creates the on-screen live editor for Vito images, enabled by a debug preference. */
@ScopedOn(Application::class)
class FrescoVitoLiveEditingController
@Inject
constructor(private val kinjector: KInjector) {
  // Resolved from application scope on first read, which happens when the live editing controller
  // is built.
  private val sharedPreferences: FbSharedPreferences by ApplicationScope.lazyInstance(UL.id.fbSharedPreferences)

  private val runtimePermissionsUtil: RuntimePermissionsUtil by ApplicationScope.lazyInstance(UL.id.runtimePermissionsUtil)

  // Captured once at construction and passed to every BlurPostProcessor sample below.
  private val context = FbInjector.getCurrentContext()

  private val callingClassProvider =
      lazy {
        // Key "cc" yields the caller context's calling-class text, or an empty string when the
        // object is not a CallerContext or the value is null.
        StringDebugDataProvider("cc", "Calling Class Name", "The calling class name") {
          (it.B_() as? CallerContext)?.d?.toString() ?: ""
        }
      }

  private val contextChainProvider =
      lazy {
        // Key "cchn" yields the context chain text, or an empty string when the object is not a
        // CallerContext.
        StringDebugDataProvider("cchn", "Context Chain", "The context chain") {
          (it.B_() as? CallerContext)?.let { callerContext -> callerContext.contextChain.toString() } ?: ""
        }
      }

  // Reading value builds the controller once and also forces both debug providers; later reads
  // reuse that instance.
  val liveEditingController =
      lazy {
        // Each Entry pairs a label with named sample values and a lambda that passes the chosen
        // value to ImageOptions.Builder; the four blur radii are 2, 4, 8 and 16.
        LiveEditorOnScreenButtonController(
            BooleanSharedPrefsConfigSupplier(
                sharedPreferences, DebugLoggingPrefKeys.IMAGE_LIVE_EDITING_ENABLED),
            LiveEditorOnScreenButtonController.CustomOptions(
                listOf(
                    ImageOptionsSampleValues.Entry("Postprocessor",
                        listOf(
                            "Blur r=2" to BlurPostProcessor(2, context),
                            "Blur r=4" to BlurPostProcessor(4, context),
                            "Blur r=8" to BlurPostProcessor(8, context),
                            "Blur r=16" to BlurPostProcessor(16, context),
                            "IterativeBoxBlur r=7" to IterativeBoxBlurPostProcessor(),
                            "RoundAsCircle" to RoundAsCirclePostprocessor(false),
                        ),
                        { b: ImageOptions.Builder, v: Postprocessor -> b.a(v) }),
                    ImageOptionsSampleValues.Entry("Decode options",
                    listOf(
                        "Decode preview frame" to ImageDecodeOptionsBuilder<ImageDecodeOptionsBuilder<*>>().a(true).a(),
                        "Decode all frames" to ImageDecodeOptionsBuilder<ImageDecodeOptionsBuilder<*>>().b(true).a()
                    ),
                    { b: ImageOptions.Builder, v: ImageDecodeOptions -> b.a(v) }))),
            listOf(callingClassProvider.value, contextChainProvider.value),
        ) {
          // The trailing lambda receives the value used here as the toast's Context, so the user
          // sees the explanation before the overlay request.
          Toast.makeText(
                  it,
                  "In order to use Image Live Editing, you must allow your app to 'Display over other apps' and restart the app",
                  Toast.LENGTH_LONG)
              .show()
          // As the toast states, the app must restart after the permission is granted for live
          // editing to work.
          runtimePermissionsUtil.requestOverlayPermission()
        }
      }
}
