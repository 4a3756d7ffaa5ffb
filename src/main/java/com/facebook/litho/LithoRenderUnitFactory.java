/*
 * Plain holder for attach and detach binder lists, either possibly null, and a measured width and
 * height.
 */
package com.facebook.litho;

import androidx.annotation.Nullable;

import com.facebook.rendercore.RenderUnit;

import java.util.List;

public class LithoRenderUnitFactory {

  @Nullable List<RenderUnit.Binder<LithoRenderUnit, Object, Object>> detachBinders;
  @Nullable List<RenderUnit.Binder<LithoRenderUnit, Object, Object>> attachBinders;

  int measuredWidth;
  int measuredHeight;
}
