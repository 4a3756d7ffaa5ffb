/*
 * An empty class carrying only a LOCAL Nullsafe mode and a bound-set registration for
 * IGarvoriaComponentMapper.
 */
package com.garvoria.stdlib.components.bkcomponentsstdimplprogressbar;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.statics.AddToBoundSetStatic;
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper;

@Nullsafe(Nullsafe.Mode.LOCAL)
@AddToBoundSetStatic(IGarvoriaComponentMapper.class)
public class BKGarvoriaComponentsStdImplProgressBarBinderUtil {
}
