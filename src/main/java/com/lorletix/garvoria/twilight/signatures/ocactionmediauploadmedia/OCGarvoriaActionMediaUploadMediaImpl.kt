/*
 * Registers an interpreter extension under oc.action.media.UploadMedia. It takes a file URI, an
 * upload type and a model that holds success and failure expressions. The handler checks that the
 * URI names an image, reads an access token through the environment's Android context, reduces the
 * URI to its path and starts an upload. Each early exit evaluates the failure expression with a
 * message and returns null. MediaUploadListener later reports the outcome by evaluating the
 * matching expression on an application executor.
 */
package com.lorletix.garvoria.twilight.signatures.ocactionmediauploadmedia

import android.webkit.MimeTypeMap
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper
import com.facebook.fbuploader.Listener
import com.facebook.fbuploader.UploadFailureException
import com.facebook.fbuploader.UploadResult
import com.facebook.inject.ApplicationScope
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.ultralight.UL
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil
import com.lorletix.twilight.modules.mediaupload.TwilightMediaUploader
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.ExecutorService
import org.json.JSONException
import org.json.JSONObject

/**
 * Garvoria extension for oc.action.media.UploadMedia, which uploads an image file and invokes the
 * success or failure callback with the result.
 */
@AddToBoundSetStatic(
    stringKey = "oc.action.media.UploadMedia",
    value = IGarvoriaInterpreterExtensions::class,
)
object OCGarvoriaActionMediaUploadMediaImpl {

  /** Uploads the image file given as the first argument. */
  @JvmStatic
  @OverrideStatic
  fun uploadMedia(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val fileUri = arguments.getArgument(0) as String
    val uploadType = arguments.getArgument(1) as String
    val garvoriaModel = arguments.unwrap(2) as GarvoriaModel

    // Callbacks evaluated after the upload succeeds or fails.
    val successEvent = garvoriaModel.getExpression(41)
    val failureEvent = garvoriaModel.getExpression(38)

    // Validates the file URI passed in is image media type.
    val extension = MimeTypeMap.getFileExtensionFromUrl(fileUri)
    // The lookup yields null for a missing or unknown extension, which makes isImage false.
    val mimeTypeMatcher = extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    // For example, photo.jpg maps to image/jpeg and passes, while report.pdf maps to
    // application/pdf and is rejected.
    val isImage =
        mimeTypeMatcher != null &&
            MimeTypeMap.getSingleton().hasMimeType(mimeTypeMatcher) &&
            mimeTypeMatcher.contains("image")

    if (!isImage) {
      TwilightGarvoriaUtil.evaluateExpression(
          environment,
          failureEvent,
          "File provided to upload action is not a valid image.")
      return null
    }

    val ctx = environment.garvoriaContext
    val context = ctx?.context
    // Without a context no token can be read, so the action fails before any upload starts.
    if (context == null) {
      TwilightGarvoriaUtil.evaluateExpression(
          environment, failureEvent, "Failed to retrieve access token from context object.")
      return null
    }
    val accessToken: String? = FBLoginAuthHelper.getAccessToken(context)

    val fileUrl =
        try {
          val url = URL(fileUri)
          url.path
        } catch (e: MalformedURLException) {
          TwilightGarvoriaUtil.evaluateExpression(environment, failureEvent, e.message)
          return null
        }

    val listener = MediaUploadListener(environment, successEvent, failureEvent)
    val mediaUploader = TwilightMediaUploader()
    // The handler returns null regardless of the upload result, which reaches the script only
    // through the listener.
    mediaUploader.uploadImageFileToEverstore(
        System.nanoTime().toString(), fileUrl, uploadType, accessToken, listener)
    return null
  }

  /**
   * Turns uploader callbacks into evaluations of the script's expressions and ignores start,
   * progress and cancel.
   */
  class MediaUploadListener(
      private val env: GarvoriaInterpreterEnvironment,
      private val successEvent: Expression?,
      private val failureEvent: Expression?,
  ) : Listener {
    /**
     * The evaluations run on this application-scoped executor, not on the thread that invoked the
     * callback.
     */
    private val executor = ApplicationScope.getInstance(UL.id.executorService) as ExecutorService

    override fun onStart() = Unit

    override fun onProgress(fractionDone: Float) = Unit

    override fun onCancel() = Unit

    /**
     * A null exception or message falls back to a fixed text. A null failureEvent makes this
     * callback do nothing.
     */
    override fun onFailure(ufe: UploadFailureException?) {
      executor.execute {
        failureEvent?.let {
          TwilightGarvoriaUtil.evaluateExpression(
              env, it, ufe?.message ?: "Failed to upload avatar autogen image file.")
        }
      }
    }

    override fun onCompletion(result: UploadResult) {
      try {
        // The body must be JSON with an h field; {"h":"abc"} passes abc to the success expression,
        // and anything else falls to the parse failure.
        val responseJson = JSONObject(result.responseBody)
        val fileHandle = responseJson.getString("h")
        executor.execute {
          successEvent?.let {
            TwilightGarvoriaUtil.evaluateExpression(env, it, fileHandle)
            return@execute
          }
        }
      } catch (e: JSONException) {
        executor.execute {
          failureEvent?.let {
            TwilightGarvoriaUtil.evaluateExpression(env, it, "Failed to parse the response")
            return@execute
          }
        }
      }
    }
  }
}
