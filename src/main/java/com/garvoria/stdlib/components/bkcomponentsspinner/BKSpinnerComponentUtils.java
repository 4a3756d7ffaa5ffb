package com.garvoria.stdlib.components.bkcomponentsspinner;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.statics.AddToBoundSetStatic;
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper;

/**
 * Carries no members; the annotations alone link it to IGarvoriaComponentMapper.
 */
@AddToBoundSetStatic(IGarvoriaComponentMapper.class)
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class BKSpinnerComponentUtils {
}
