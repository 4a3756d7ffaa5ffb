package com.facebook.garvoria.common.implementations.components.imagenode.log

import com.dalnera.common.garvoria.component.base.GarvoriaModel

/** Names the screen (app id) and the caller an image load comes from, for image logging. */
class BloksImageCallerContext(
    @JvmField val appId: String,
    @JvmField val callerContextId: String?,
    @JvmField val callerContextModel: GarvoriaModel?,
) {
  override fun toString(): String = if (callerContextId == null) appId else "$appId:$callerContextId"
}
