package X

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult

/** Reads a linking activity's result: the extras it returned, or null when it was cancelled. */
class ActivityResultInput(variant: Int) : (ActivityResult) -> Bundle? {
  override fun invoke(result: ActivityResult): Bundle? =
      if (result.resultCode == Activity.RESULT_OK) result.data?.extras ?: Bundle() else null
}
