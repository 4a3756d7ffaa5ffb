package X

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/** Starts an activity through the given contract and turns its result into O. */
class TypedResultContract<O>(
    private val parse: (ActivityResult) -> O,
    private val contract: ActivityResultContract<Intent, ActivityResult>,
) : ActivityResultContract<Intent, O>() {
  override fun createIntent(context: Context, input: Intent): Intent =
      contract.createIntent(context, input)

  override fun parseResult(resultCode: Int, intent: Intent?): O =
      parse(contract.parseResult(resultCode, intent))
}
