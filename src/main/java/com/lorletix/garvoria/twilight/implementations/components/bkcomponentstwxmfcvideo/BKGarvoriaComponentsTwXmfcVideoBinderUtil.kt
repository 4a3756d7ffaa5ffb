package com.lorletix.garvoria.twilight.implementations.components.bkcomponentstwxmfcvideo

import com.facebook.inject.statics.AddToBoundSetStatic
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper

/**
 * The annotation adds this object to the IGarvoriaComponentMapper bound set, even though it declares
 * no members.
 */
@AddToBoundSetStatic(IGarvoriaComponentMapper::class)
object BKGarvoriaComponentsTwXmfcVideoBinderUtil {
}
