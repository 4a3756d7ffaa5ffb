package X

import com.facebook.lake.platform.error.LakeErrorType

/** The name a LakeError message shows for its type. */
object ErrorTypeNames {
  @JvmStatic fun toName(type: LakeErrorType): String = type.name
}
