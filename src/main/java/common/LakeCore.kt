package common

import com.facebook.lake.features.liveavatar.domain.model.LakeResult

/** A native Lake core: it is initialized once and reports the result through the callback. */
interface LakeCore {
  fun initializeLake(onInitializeLake: (LakeResult<Unit>) -> Unit)
}
