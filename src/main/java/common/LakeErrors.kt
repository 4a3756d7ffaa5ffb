package common

import com.facebook.lake.features.liveavatar.domain.model.LakeResult
import com.facebook.lake.platform.error.LakeError
import com.facebook.lake.platform.error.LakeErrorType

/** Results of Lake operations that the Java side does not carry out. */
object LakeErrors {
  /** An error result whose subtype names the operation. */
  @JvmStatic
  fun forOperation(operation: String): LakeResult<Nothing> =
      LakeResult.Error(LakeError(LakeErrorType.UNKNOWN, operation))
}

/** The code a promise is rejected with for a LakeError of this type. */
fun LakeErrorType.asLakeErrorCode(): String = "LAKE_ERROR_$name"
