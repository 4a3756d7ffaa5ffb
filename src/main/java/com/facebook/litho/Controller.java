/*
 * Abstract binder whose model is a Mountable of the same content type; adds no behavior itself.
 */
package com.facebook.litho;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.rendercore.RenderUnit;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class Controller<ContentT>
  implements RenderUnit.Binder<Mountable<ContentT>, ContentT, Object>
{
  public Controller() {}
}
