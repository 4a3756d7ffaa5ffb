/*
 * Declares no members; it carries only a null-safety annotation and an AddToBoundSetStatic
 * annotation naming IGarvoriaComponentMapper.
 */
package com.garvoria.foa.cds.bottomsheet;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.statics.AddToBoundSetStatic;
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper;

@Nullsafe(Nullsafe.Mode.LOCAL)
@AddToBoundSetStatic(IGarvoriaComponentMapper.class)
public class CDSBottomSheetWrapperBinderUtils {

}
