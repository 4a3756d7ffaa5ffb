package com.garvoria.stdlib.components.bkcomponentstooltipcontainer

import com.facebook.inject.statics.AddToBoundSetStatic
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper

/** Registers the tooltip container in the component mapper set. */
@AddToBoundSetStatic(IGarvoriaComponentMapper::class)
public object BKGarvoriaComponentsTooltipContainerBinderUtil
