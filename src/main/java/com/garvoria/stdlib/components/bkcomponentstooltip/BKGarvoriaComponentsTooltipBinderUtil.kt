package com.garvoria.stdlib.components.bkcomponentstooltip

import com.facebook.inject.statics.AddToBoundSetStatic
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper

/**
 * Registered into the IGarvoriaComponentMapper bound set; this object declares no members.
 */
@AddToBoundSetStatic(IGarvoriaComponentMapper::class)
object BKGarvoriaComponentsTooltipBinderUtil
