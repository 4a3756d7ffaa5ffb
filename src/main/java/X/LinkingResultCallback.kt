package X

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise

/** Settles the JS promise with the linking result, or rejects it when the linking was cancelled. */
class LinkingResultCallback(private val promise: Promise, variant: Int) :
    ActivityResultCallback<Bundle?> {
  override fun onActivityResult(result: Bundle?) {
    if (result == null) {
      promise.reject("LINKING_CANCELLED", "OAuth linking was cancelled")
      return
    }
    promise.resolve(Arguments.fromBundle(result))
  }
}
